/*
 * Hands out variable ids in order and files each new error variable in the cache at its id. The
 * cache array grows as needed, so an id always has a slot.
 */
package solver.linear;

import java.util.Arrays;

/**
 * The system the rows belong to: it makes the error variables and keeps every variable in its
 * cache by id.
 */
public class LinearSystem {

    /**
     * A row as the system uses it.
     */
    public interface Row {
        SolverVariable pickPivot(LinearSystem system, boolean[] exclude);
        void addWithPriority(SolverVariable v);
        void clear();
        boolean isEmpty();
    }

    public final VariableCache cache = new VariableCache();
    /**
     * Number of variables made so far; the next one takes it as its id.
     */
    public int variablesId = 0;
    /**
     * Set once a row is left with no terms.
     */
    public boolean hasSimpleDefinition = false;

    /**
     * Makes an ERROR variable of the given strength, named prefix + id, and lists it in the cache.
     */
    public SolverVariable createErrorVariable(int strength, String prefix) {
        // The post-increment hands out ids 0, 1, 2 and so on, so ids and cache slots match.
        int id = variablesId++;
        if (id >= cache.indexedVariables.length) {
            // Doubling keeps growth rare. With the default 32 slots, id 32 grows the array to 64
            // before the store.
            cache.indexedVariables = Arrays.copyOf(cache.indexedVariables, id * 2);
        }
        // For example, prefix "e" with id 5 gives the name "e5".
        SolverVariable variable = new SolverVariable(prefix + id, SolverVariable.Type.ERROR);
        variable.id = id;
        variable.strength = strength;
        cache.indexedVariables[id] = variable;
        return variable;
    }
}
