/*
 * Represents one equation as key variable = constant + the sum of coefficient·variable terms held
 * in storage. Builder methods fill the terms for common constraint shapes, setKeyVariable solves
 * the equation for a chosen variable, and substitute and updateFromRow eliminate variables whose
 * value or definition is known, flagging the system once a row's terms are all gone.
 * pickLeavingVariable chooses which slack or error variable leaves when pivoting.
 */
package solver.linear;

import java.util.ArrayList;

public class LinearRow implements LinearSystem.Row {

    /**
     * Variable the row is solved for, or null when the row is not solved for one.
     */
    public SolverVariable variable = null;
    public float constant = 0;
    public ArrayList<SolverVariable> variableList = new ArrayList<>();
    /**
     * Set once elimination leaves the row with no terms.
     */
    public boolean pivotDone = false;
    public boolean dirty;

    /**
     * Stores the variables of a row together with their coefficients
     */
    public interface RowVariables {
        float valueAt(int index);
        /**
         * When the boolean is true, the row is also dropped from the variable's own row
         * membership.
         */
        float removeVariable(SolverVariable variable, boolean removeFromRow);
        int size();
        void clear();
        float variableValue(SolverVariable variable);
        boolean containsVariable(SolverVariable variable);
        float updateFromRow(LinearRow currentRow, boolean removeFromRow);
        void addVariable(SolverVariable variable, float value);
        SolverVariable variableAt(int index);
        void addToVariable(SolverVariable v, float value, boolean removeFromRow);
        void divideAll(float value);
        void negateAll();
    }
    /**
     * Created only by the cache constructor; the no-argument constructor leaves it null, so any
     * method touching terms needs storage assigned first.
     */
    public RowVariables storage;

    public LinearRow() {
    }

    @Override
    public SolverVariable pickPivot(LinearSystem system, boolean[] exclude) {
        return pickLeavingVariable(exclude, null);
    }

    @Override
    public void addWithPriority(SolverVariable v) {
        // the coefficient grows with the variable's strength
        float multiplier = 1f;
        // Because addVariable overwrites, a repeated call replaces the coefficient instead of
        // summing; strengths outside 1 to 5 keep weight 1.
        switch (v.strength) {
            case 1:
                multiplier = 1f;
                break;
            case 2:
                multiplier = 1000f;
                break;
            case 3:
                multiplier = 1000000f;
                break;
            case 4:
                multiplier = 1000000000;
                break;
            case 5:
                multiplier = 1000000000000f;
                break;
        }
        storage.addVariable(v, multiplier);
    }

    public LinearRow addSlackError(LinearSystem system, int strength) {
        // A positive and a negative error variable of the same strength let the row's value move
        // in either direction; each call creates a fresh pair.
        storage.addVariable(system.createErrorVariable(strength, "ep"), 1);
        storage.addVariable(system.createErrorVariable(strength, "em"), -1);
        return this;
    }

    @Override
    public void clear() {
        storage.clear();
        variable = null;
        constant = 0;
    }

    public LinearRow(VariableCache cache) {
        storage = new ArrayLinkedVariables(this, cache);
    }

    public LinearRow addFourTerms(SolverVariable a, SolverVariable variableB, SolverVariable variableC, SolverVariable variableD, float multiplier) {
        // Builds b − a + m·c − m·d. A variable passed twice keeps only its last coefficient, and a
        // zero multiplier removes c and d.
        storage.addVariable(a, -1);
        storage.addVariable(variableB, 1);
        storage.addVariable(variableC, multiplier);
        storage.addVariable(variableD, -multiplier);
        return this;
    }

    public LinearRow addSignedConstraint(SolverVariable a, SolverVariable b, SolverVariable c, int v) {
        boolean mulSign = false;
        // The constant becomes |v| and a negative v flips every term's sign. Example: v = −4 gives
        // constant 4 with a − b − c; v = 4 gives −a + b + c. A zero v leaves the existing constant
        // as it was.
        if (v != 0) {
            if (v < 0) {
                v *= -1;
                mulSign = true;
            }
            constant = v;
        }
        if (!mulSign) {
            storage.addVariable(a, -1);
            storage.addVariable(b, 1);
            storage.addVariable(c, 1);
        } else {
            storage.addVariable(a, 1);
            storage.addVariable(b, -1);
            storage.addVariable(c, -1);
        }
        return this;
    }

    public LinearRow addFlippedConstraint(SolverVariable a, SolverVariable b, SolverVariable c, int v) {
        boolean mulSign = false;
        // Same sign handling, but c takes a's sign. Example: v = 3 gives constant 3 with −a + b −
        // c.
        if (v != 0) {
            if (v < 0) {
                v *= -1;
                mulSign = true;
            }
            constant = v;
        }
        if (!mulSign) {
            storage.addVariable(a, -1);
            storage.addVariable(b, 1);
            storage.addVariable(c, -1);
        } else {
            storage.addVariable(a, 1);
            storage.addVariable(b, -1);
            storage.addVariable(c, 1);
        }
        return this;
    }

    public LinearRow addCentered(SolverVariable  a, SolverVariable b, SolverVariable c, SolverVariable d, float value) {
                 // Half-weights give (c + d)/2 − (a + b)/2, the difference of two midpoints, with
                 // constant −value.
                 storage.addVariable(c, .5f);
                 storage.addVariable(d, .5f);
                 storage.addVariable(a, -.5f);
                 storage.addVariable(b, -.5f);
                 constant = -value;
                 return this;
    }

    public final boolean isSimpleVariable(SolverVariable variable) {
        return (variable.usageInRowCount <= 1);
    }

    // only variables with a negative coefficient are considered
    public final SolverVariable pickLeavingVariable(boolean[] mayLeave, SolverVariable preferredVariable) {
        // Skips terms flagged in mayLeave (indexed by variable id) and the variable passed as
        // preferredVariable, then keeps the most negative SLACK or ERROR term. Example: −1 on
        // slack s, −3 on error e and −5 on unrestricted u yields e. Returns null when nothing
        // qualifies.
        final int size = storage.size();
        SolverVariable variable = null;
        float value = 0;
        for (int i = 0; i < size; i++) {
            float coefficient = storage.valueAt(i);
            if (coefficient < 0) {

                SolverVariable v = storage.variableAt(i);
                if (mayLeave != null && mayLeave[v.id]) {
                    continue;
                }

                if (v == preferredVariable) { // disallow....
                    continue;
                }
                final SolverVariable.Type variableType = v.type;

                if (variableType == SolverVariable.Type.SLACK || variableType == SolverVariable.Type.ERROR) {

                    if (coefficient < value) {
                        value = coefficient;
                        variable = v;
                    }
                }
            }
        }

        return variable;
    }

    @Override
    public boolean isEmpty() {
        return (variable == null && constant == 0 && storage.size() == 0);
    }

    // set the constrained variable of the row with the constant
    public void setKeyVariable(SolverVariable variable) {
        // A previous key variable goes back into the terms with coefficient −1 and its
        // definitionId is reset, turning the row back into 0 = constant + terms before solving
        // again.
        if (this.variable != null) {
            storage.addVariable(this.variable, - 1);
            this.variable.definitionId = -1;
            this.variable = null;
        }
        // Solving divides by minus the variable's coefficient, so variable must be among the terms
        // with a nonzero coefficient. Example: 0 = 6 − 2x + 4y keyed on x gives pivot 2 and x = 3
        // + 2y; a coefficient of −1 needs no division.
        final float pivotCoefficient = storage.removeVariable(variable, true) * -1;
        this.variable = variable;
        if (pivotCoefficient == 1) {
            return;
        }
        constant /= pivotCoefficient;
        storage.divideAll(pivotCoefficient);
    }

    public void substitute(LinearSystem system, final SolverVariable variable, final boolean simplify) {
        // Only variables with a final value are folded in; otherwise the row is unchanged.
        // Example: coefficient 2 and computedValue 5 add 10 to the constant.
        if(!variable.isFinal) {
            return;
        }
        float value = storage.variableValue(variable);
        constant += value * variable.computedValue;
        storage.removeVariable(variable, simplify);
        if (simplify) {
            variable.removeFromRow(this);
        }
        if (storage.size() == 0) {
            pivotDone = true;
            system.hasSimpleDefinition = true;
        }
    }

    public void updateFromRow(LinearSystem system, LinearRow currentRow, boolean simplify) {
        // value is this row's coefficient of currentRow.variable, so the constant gains that
        // multiple of currentRow's constant. Example: z = 1 + 2x updated with x = 3 + y becomes z
        // = 7 + 2y.
        float value = storage.updateFromRow(currentRow, simplify);
        constant += currentRow.constant * value;
        if (simplify) {
            currentRow.variable.removeFromRow(this);
        }
        if (variable != null) {

            if (storage.size() == 0) {
                pivotDone = true;
                system.hasSimpleDefinition = true;
            }
        }
    }


    @Override
    public String toString() {
        String s = "";

        // Prints key = constant ± terms, with "0" for a missing key, coefficients of 1 left out,
        // and "0.0" when nothing else was printed.
        s += (((variable == null) ? "0" : "" + variable) + " = ");
        boolean addedElement = false;
        if (constant != 0) {
            s += constant;
            addedElement = true;
        }

        final int count = storage.size();
        for (int i = 0; i < count; i++) {
            SolverVariable v = storage.variableAt(i);

            if (v == null) {
                continue;
            }

            float value = storage.valueAt(i);
            if (value == 0) {
                continue;
            }

            String name = v.toString();

            if (!addedElement) {
                if (value < 0) {
                    s += "- ";
                    value *= -1;
                }
            } else {
                if (value > 0) {
                    s += " + ";
                } else {
                    s += " - ";
                    value *= -1;
                }
            }

            if (value == 1) {
                s += name;
            } else {
                s += value + " " + name;
            }

            addedElement = true;
        }

        if (!addedElement) {
            s += "0.0";
        }

        return s;
    }

}
