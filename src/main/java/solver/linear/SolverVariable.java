/*
 * Holds a variable's bookkeeping for the solver. addToRow and removeFromRow keep the list of rows
 * that use it.
 */
package solver.linear;

import java.util.ArrayList;

/**
 * A variable of the system. id is its slot in the VariableCache; definitionId is the row it is
 * the key variable of, or -1.
 */
public class SolverVariable {

    public enum Type {
        UNRESTRICTED,
        SLACK,
        ERROR
    }

    public int id = -1;
    public int definitionId = -1;
    public int strength = 0;
    public int usageInRowCount = 0;
    public boolean isFinal = false;
    public float computedValue;
    public Type type;
    public String name;
    /**
     * Rows whose terms hold this variable.
     */
    public final ArrayList<LinearRow> rows = new ArrayList<>();

    public SolverVariable(String name, Type type) {
        this.name = name;
        this.type = type;
    }

    public void addToRow(LinearRow row) {
        // The contains check stops duplicates, so a row is listed at most once.
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    public void removeFromRow(LinearRow row) {
        // This removes the single entry if it is present and does nothing otherwise.
        rows.remove(row);
    }

    @Override
    public String toString() {
        return name;
    }
}
