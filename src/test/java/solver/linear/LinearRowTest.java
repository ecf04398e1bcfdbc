/*
 * Tests LinearRow and its ArrayLinkedVariables storage against a bare LinearSystem. var()
 * registers each variable in the system's cache so that rows can find it. Each check reads a row
 * through toString, where the left side is the key variable or 0 and the constant and terms follow
 * on the right in id order.
 */
package solver.linear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static solver.linear.SolverVariable.Type.UNRESTRICTED;

import org.junit.Test;

public class LinearRowTest {

    private final LinearSystem system = new LinearSystem();

    private SolverVariable var(String name, SolverVariable.Type type) {
        SolverVariable v = new SolverVariable(name, type);
        // Ids go out in sequence and the cache slot at each id is filled, because rows reach
        // variables by id and exclude arrays are sized by variablesId; JUnit makes a new system
        // per test, so ids restart at 0.
        v.id = system.variablesId++;
        system.cache.indexedVariables[v.id] = v;
        return v;
    }

    private LinearRow row() {
        return new LinearRow(system.cache);
    }

    @Test
    public void pivotUpdateAndSubstituteSolveRow() {
        SolverVariable x = var("x", UNRESTRICTED);
        SolverVariable y = var("y", UNRESTRICTED);
        SolverVariable z = var("z", UNRESTRICTED);
        LinearRow row = row();
        row.constant = 4;
        row.storage.addVariable(x, 2);
        row.storage.addVariable(y, 6);
        // Solving 0 = 4 + 2x + 6y for x divides the rest by -2: 4 gives -2.0 and y's 6 gives -3.0.
        row.setKeyVariable(x);
        assertEquals("x = -2.0 - 3.0 y", row.toString());

        LinearRow definition = row();
        definition.constant = 1;
        definition.storage.addVariable(z, 1);
        definition.storage.addVariable(y, -1);
        definition.setKeyVariable(z);
        assertEquals("z = -1.0 + y", definition.toString());
        z.definitionId = 1;
        // Re-keying the same row on y puts z back among the terms, giving y = 1 + z, and resets
        // z's definitionId to -1.
        definition.setKeyVariable(y);
        assertEquals("y = 1.0 + z", definition.toString());
        assertEquals(-1, z.definitionId);

        // Putting 1 + z in place of y in x = -2 - 3y gives -2 - 3 = -5 and -3.0 z.
        row.updateFromRow(system, definition, true);
        assertEquals("x = -5.0 - 3.0 z", row.toString());

        z.isFinal = true;
        z.computedValue = 2;
        // The final z is replaced by its value: -5 - 3 * 2 = -11, which leaves no terms.
        row.substitute(system, z, true);
        assertEquals("x = -11.0", row.toString());
        assertTrue(row.pivotDone && system.hasSimpleDefinition);
    }

    @Test
    public void constraintBuildersSetSignsAndConstant() {
        SolverVariable a = var("a", UNRESTRICTED);
        SolverVariable b = var("b", UNRESTRICTED);
        SolverVariable c = var("c", UNRESTRICTED);
        SolverVariable d = var("d", UNRESTRICTED);
        // The margin's sign sets the term signs, and in both cases the constant is the margin's
        // magnitude: -5 gives +a - b - c, while 3 gives -a + b + c.
        assertEquals("0 = 5.0 + a - b - c", row().addSignedConstraint(a, b, c, -5).toString());
        assertEquals("0 = 3.0 - a + b + c", row().addSignedConstraint(a, b, c, 3).toString());
        LinearRow kept = row();
        kept.constant = 7;
        // Margin 0 keeps the row's existing constant 7, while -2 becomes constant 2 with every
        // term sign flipped.
        assertEquals("0 = 7.0 - a + b - c", kept.addFlippedConstraint(a, b, c, 0).toString());
        assertEquals("0 = 2.0 + a - b + c", row().addFlippedConstraint(a, b, c, -2).toString());
        assertEquals("0 = -4.0 - 0.5 a - 0.5 b + 0.5 c + 0.5 d",
                row().addCentered(a, b, c, d, 4).toString());
        // Passing a in both first and fourth place leaves a single term, -2.0 a. A zero constant
        // is printed only on an empty row.
        assertEquals("0 = - 2.0 a + b + 2.0 c", row().addFourTerms(a, b, c, a, 2).toString());
        LinearRow empty = row();
        assertTrue(empty.isEmpty());
        assertEquals("0 = 0.0", empty.toString());
        empty.addSignedConstraint(a, b, c, 0);
        empty.clear();
        // clear() must also remove the row from a.rows, which addSignedConstraint had filled.
        assertTrue(empty.isEmpty() && !a.rows.contains(empty));
    }

    @Test
    public void priorityErrorsAndPivotChoice() {
        SolverVariable u = var("u", UNRESTRICTED);
        SolverVariable s = var("s", SolverVariable.Type.SLACK);
        LinearRow row = row();
        row.addSlackError(system, 3);
        SolverVariable em = row.pickPivot(system, null);
        // Error names join the sign and the id: u and s took ids 0 and 1, so the pair added here
        // gets 2 and 3.
        assertEquals("em3", em.toString());
        assertTrue(em.type == SolverVariable.Type.ERROR && em.strength == 3);
        assertEquals("0 = ep2 - em3", row.toString());

        row.storage.addVariable(u, -9);
        // An unrestricted term, even at -9, does not displace em as the pivot, but the slack term
        // at -5 added next does.
        assertSame(em, row.pickPivot(system, null));
        row.storage.addVariable(s, -5);
        assertSame(s, row.pickPivot(system, null));
        boolean[] exclude = new boolean[system.variablesId];
        exclude[s.id] = true;
        assertSame(em, row.pickPivot(system, exclude));
        assertNull(row.pickLeavingVariable(exclude, em));

        // Strength decides the coefficient that is added: s at 4 gets 1e9, while u at 7 gets 1.
        s.strength = 4;
        row.addWithPriority(s);
        u.strength = 7;
        row.addWithPriority(u);
        assertEquals(1e9f, row.storage.variableValue(s), 0);
        assertEquals(1f, row.storage.variableValue(u), 0);
    }

    @Test
    public void storageKeepsIdOrderReusesSlotsAndGrows() {
        SolverVariable[] v = new SolverVariable[10];
        for (int i = 0; i < v.length; i++) {
            v[i] = var("v" + i, UNRESTRICTED);
        }
        LinearRow row = row();
        ArrayLinkedVariables storage = (ArrayLinkedVariables) row.storage;
        for (int i = 9; i >= 2; i--) {
            storage.addVariable(v[i], i + 1);
        }
        // removeVariable returns the coefficient it drops, which for v4 was 4 + 1 = 5.
        assertEquals(5f, storage.removeVariable(v[4], true), 0);
        // v0 reuses the slot v4 freed, so capacity stays 8; v1 is the ninth live entry and doubles
        // capacity to 16.
        storage.addVariable(v[0], 1);
        assertEquals(8, storage.capacity);
        storage.addVariable(v[1], 2);
        assertEquals(16, storage.capacity);
        // v5 added at 0 and v0 brought down to 0.0005 are both absent below, and v1 still prints
        // 2.0 after +0.0005. Values this near zero are dropped, while v4 comes back at 4.
        storage.addVariable(v[5], 0);
        storage.addToVariable(v[0], -0.9995f, true);
        storage.addToVariable(v[1], 0.0005f, true);
        storage.addToVariable(v[4], 4, true);
        // Terms print in id order, not in the order they were added.
        assertEquals("0 = 2.0 v1 + 3.0 v2 + 4.0 v3 + 4.0 v4 + 7.0 v6 + 8.0 v7 + 9.0 v8 + 10.0 v9",
                row.toString());
        assertEquals(0f, storage.valueAt(8), 0);

        LinearRow definition = row();
        definition.storage.addVariable(v[0], 3);
        definition.variable = v[1];
        // v1 is the definition's key: its coefficient 2 is removed and returned, and v0 gains 2 *
        // 3 = 6.
        assertEquals(2f, storage.updateFromRow(definition, true), 0);
        assertEquals(6f, storage.variableValue(v[0]), 0);
    }
}
