/*
 * Lookup array of solver variables, starting with 32 slots.
 */
package solver.linear;

/**
 * Holds the variables of a system by id, so a row stores only ids and finds the variable here.
 */
public class VariableCache {
    public SolverVariable[] indexedVariables = new SolverVariable[32];
}
