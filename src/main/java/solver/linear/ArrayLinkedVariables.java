/*
 * Holds one row's sparse coefficients as a singly linked list threaded through parallel arrays and
 * kept in ascending variable id order. Slots are filled one after another from slot 0 until the
 * arrays are full; after that, freed slots are reused, and the arrays double only when no free
 * slot remains. Every insert and removal also adjusts the variable's usageInRowCount and row
 * membership. Lookups by position or by variable walk the list from head, so each costs time
 * proportional to the row size.
 */
package solver.linear;

import java.util.Arrays;

public class ArrayLinkedVariables implements LinearRow.RowVariables {
    /**
     * Number of linked entries; every walk stops after this many steps as well as at the -1 end
     * marker.
     */
    public int currentSize = 0;
    public ArrayLinkedVariables(LinearRow row, VariableCache cache) {
        super();
        this.row = row;
        this.cache = cache;
    }
    /**
     * Current length of all three arrays, doubled on each growth.
     */
    public int capacity = 8;
    public SolverVariable lastVariable = null;
    /**
     * Variable id per slot; -1 marks a slot freed by removeVariable so a later insert can take it.
     */
    public int[] arrayIndices = new int[capacity];
    /**
     * Slot of the next entry in id order, or -1 at the end of the list.
     */
    public int[] arrayNextIndices = new int[capacity];
    public float[] arrayValues = new float[capacity];
    /**
     * First slot of the list, or -1 when the row has no entries.
     */
    public int head = -1;
    /**
     * While running is false, the last slot handed out by sequential filling, so the next insert
     * goes to tail + 1; once running, a candidate slot for reuse, set to the most recently freed
     * slot.
     */
    public int tail = -1;
    /**
     * Turns true when sequential filling reaches the end of the arrays, switching inserts to
     * free-slot reuse.
     */
    public boolean running = false;
    public final VariableCache cache;
    public final LinearRow row;

    @Override
    public boolean containsVariable(SolverVariable v) {
        final int variableIndex = v.id;
        int count = 0;
        int current = head;
        while (current != -1 && count < currentSize) {
            if (arrayIndices[current] == variableIndex) {
                return true;
            }
            current = arrayNextIndices[current];
            count++;
        }
        return false;
    }

    @Override
    public SolverVariable variableAt(int index) {
        // index is a position in id order, not an array slot; a position past the end returns
        // null.
        int count = 0;
        int current = head;
        while (current != -1 && count < currentSize) {
            if (count == index) {
                return cache.indexedVariables[arrayIndices[current]];
            }
            current = arrayNextIndices[current];
            count++;
        }
        return null;
    }

    @Override
    public float valueAt(int index) {
        int count = 0;
        int current = head;
        while (current != -1 && count < currentSize) {
            if (count == index) {
                return arrayValues[current];
            }
            current = arrayNextIndices[current];
            count++;
        }
        return 0;
    }

    @Override
    public float variableValue(SolverVariable v) {
        final int variableIndex = v.id;
        int count = 0;
        int current = head;
        while (current != -1 && count < currentSize) {
            if (arrayIndices[current] == variableIndex) {
                return arrayValues[current];
            }
            current = arrayNextIndices[current];
            count++;
        }
        return 0;
    }


    @Override
    public int size() {
        return currentSize;
    }

    @Override
    public void clear() {
        int count = 0;
        int current = head;
        // Detaches every listed variable from the row before the list is dropped; slot contents
        // stay in place and become unreachable once head is reset.
        while (current != -1 && count < currentSize) {
            SolverVariable variable = cache.indexedVariables[arrayIndices[current]];
            if (variable != null) {
                variable.removeFromRow(row);
            }
            current = arrayNextIndices[current];
            count++;
        }
        head = -1;
        tail = - 1;
        running = false;
        currentSize = 0;
    }

    @Override
    public float updateFromRow(LinearRow row, boolean simplify) {
        // Substitutes row's definition of row.variable: its coefficient k here is removed and k
        // times each of row's coefficients is added. Example: with 2·x here and row x = 3y − z, x
        // goes away and 6y and −2z are added. k is returned so the caller can scale row's
        // constant. If row.variable is absent, k is 0 and every product falls under the 0.001
        // threshold, so nothing changes.
        float value = variableValue(row.variable);
        removeVariable(row.variable, simplify);
        for(int i = 0; i < row.storage.size(); i++) {
            SolverVariable v = row.storage.variableAt(i);
            addToVariable(v, row.storage.variableValue(v) * value, simplify);

        }
        return value;
    }

    @Override
    public final float removeVariable(SolverVariable v, boolean simplify) {
        if (lastVariable == v) {
            lastVariable = null;
        }
        if (head == -1) {
            return 0;
        }
        // Returns the removed coefficient, or 0 when v is not in the row. Unlinking keeps the
        // order of the remaining entries; the slot is marked -1 and, once running, becomes tail so
        // the next insert takes it first.
        final int variableIndex = v.id;
        int count = 0;
        int current = head;
        int prevIndex = -1;
        int nextIndex = -1;
        while (current != -1 && count < currentSize) {
            if (arrayIndices[current] == variableIndex) {
                if (current == head) {
                    head = arrayNextIndices[current];
                } else {
                    arrayNextIndices[prevIndex] = arrayNextIndices[current];
                }
                // simplify also drops the row from v's own membership; usageInRowCount is
                // decremented either way.
                if (simplify) {
                    v.removeFromRow(row);
                }
                v.usageInRowCount--;
                currentSize--;
                arrayIndices[current] = -1;
                if (running) {
                    tail = current;
                }
                return arrayValues[current];
            }
            nextIndex = arrayNextIndices[current];
            prevIndex = current;
            current = nextIndex;
            count++;
        }
        return 0;
    }

    @Override
    public final void addVariable(SolverVariable v, float value) {
        // Sets rather than adds: a zero value removes v, and an existing entry is overwritten in
        // place without touching usageInRowCount.
        if (value == 0) {
            removeVariable(v, true);
            return;
        }
        // An empty list restarts at slot 0 whatever tail holds.
        if(head == -1) {
            head = 0;
            arrayValues[head] = value;
            arrayIndices[head] = v.id;
            arrayNextIndices[head] = -1;
            v.usageInRowCount++;
            v.addToRow(row);
            currentSize++;
            if (!running) {
                tail++;
                if (tail >= arrayIndices.length) {
                    running = true;
                    tail = arrayIndices.length - 1;
                }
            }
            return;
        }
        int current = head;
        int count = 0;
        int prevIndex = -1;

        // prevIndex ends as the last entry with a smaller id; since the list is sorted, linking
        // after it keeps ascending order, and -1 means v becomes the new head.
        while (current != -1 && count < currentSize) {
            if (arrayIndices[current] == v.id) {
                arrayValues[current] = value;
                return;
            }
            if (arrayIndices[current] < v.id) {
                prevIndex = current;
            }
            current = arrayNextIndices[current];
            count++;
        }
        // Slot choice: the next sequential slot while not running; once running, tail if it is
        // free, otherwise the first -1 slot found by scanning; if none exists the arrays grow.
        int availableIndex = tail + 1;
        if (running) {
            if (arrayIndices[tail] != -1) {
                availableIndex = arrayIndices.length;
            } else {
                availableIndex = tail;
            }
        }
        if (availableIndex >= arrayIndices.length && currentSize < arrayIndices.length) {
            for (int i = 0; i < arrayIndices.length; i++) {
                if (arrayIndices[i] == -1) {
                    availableIndex = i;
                    break;
                }
            }
        }

        // Growth doubles all three arrays and resumes sequential filling at the old length.
        // Example: with 8 full slots, the ninth entry goes to slot 8, capacity becomes 16 and tail
        // ends at 8.
        if (availableIndex >= arrayIndices.length) {
            availableIndex = arrayIndices.length;
            final int increment = capacity *= 2;
            running = false;
            tail = availableIndex - 1;
            arrayValues = Arrays.copyOf(arrayValues, increment);
            arrayIndices = Arrays.copyOf(arrayIndices, capacity);
            arrayNextIndices = Arrays.copyOf(arrayNextIndices, capacity);
        }

        arrayIndices[availableIndex] = v.id;
        arrayValues[availableIndex] = value;

        if (prevIndex != -1) {
            arrayNextIndices[availableIndex] = arrayNextIndices[prevIndex];
            arrayNextIndices[prevIndex] = availableIndex;
        } else {
            arrayNextIndices[availableIndex] = head;
            head = availableIndex;
        }
        v.usageInRowCount++;
        v.addToRow(row);
        currentSize++;
        if (!running) {
            tail++;
        }
        // A completely full array switches to reuse mode even if tail has not reached the last
        // slot.
        if (currentSize >= arrayIndices.length) {
            running = true;
        }
        if (tail >= arrayIndices.length) {
            running = true;
            tail = arrayIndices.length - 1;
        }
    }

    @Override
    public void addToVariable(SolverVariable v, float value, boolean simplify) {
        // Increments under 0.001 in magnitude are ignored, so tiny products from substitution
        // never create entries.
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        if(head == -1) {
            head = 0;
            arrayValues[head] = value;
            arrayIndices[head] = v.id;
            arrayNextIndices[head] = -1;
            v.usageInRowCount++;
            v.addToRow(row);
            currentSize++;
            if (!running) {
                tail++;
                if (tail >= arrayIndices.length) {
                    running = true;
                    tail = arrayIndices.length - 1;
                }
            }
            return;
        }

        int current = head;
        int count = 0;
        int prevIndex = -1;
        int nextIndex = -1;

        while (current != -1 && count < currentSize) {
            if (arrayIndices[current] == v.id) {
                // Sums within 0.001 of zero are snapped to 0 and the entry is unlinked. Example:
                // 0.5 plus −0.4996 gives 0.0004, so v leaves the row.
                float newValue = arrayValues[current] + value;
                if (newValue > -0.001f && newValue < 0.001f) {
                    newValue = 0;
                }
                arrayValues[current] = newValue;

                if (arrayValues[current] == 0) {
                    if (current == head) {
                        head = arrayNextIndices[current];
                    } else {
                        arrayNextIndices[prevIndex] = arrayNextIndices[current];
                    }

                    if (simplify) {
                        v.removeFromRow(row);
                    }
                    if (running) {
                        tail = current;
                    }
                    v.usageInRowCount--;
                    currentSize--;
                }
                return;
            }
            nextIndex = arrayNextIndices[current];
            if (arrayIndices[current] < v.id) {
                prevIndex = current;
            }
            current = nextIndex;
            count++;
        }
        // Same slot selection and growth as addVariable; the new entry is linked in id order.
        int availableIndex = tail + 1;
        if (running) {
            if (arrayIndices[tail] != -1) {
                availableIndex = arrayIndices.length;
            } else {
                availableIndex = tail;
            }
        }
        if (availableIndex >= arrayIndices.length && currentSize < arrayIndices.length) {
            for (int i = 0; i < arrayIndices.length; i++) {
                if (arrayIndices[i] == -1) {
                    availableIndex = i;
                    break;
                }
            }
        }

        if (availableIndex >= arrayIndices.length) {
            availableIndex = arrayIndices.length;
            final int increment = capacity *= 2;
            running = false;
            tail = availableIndex - 1;
            arrayValues = Arrays.copyOf(arrayValues, increment);
            arrayIndices = Arrays.copyOf(arrayIndices, capacity);
            arrayNextIndices = Arrays.copyOf(arrayNextIndices, capacity);
        }
        arrayIndices[availableIndex] = v.id;
        arrayValues[availableIndex] = value;
        if (prevIndex != -1) {
            arrayNextIndices[availableIndex] = arrayNextIndices[prevIndex];
            arrayNextIndices[prevIndex] = availableIndex;
        } else {
            arrayNextIndices[availableIndex] = head;
            head = availableIndex;
        }
        v.usageInRowCount++;
        v.addToRow(row);
        currentSize++;

        if (!running) {
            tail++;
        }
        if (tail >= arrayIndices.length) {
            running = true;
            tail = arrayIndices.length - 1;
        }
    }

    @Override
    public void divideAll(float value) {
        // Scales every coefficient in place; a zero divisor gives infinite or NaN values under
        // Java float rules.
        int current = head;
        int count = 0;
        while (current != -1 && count < currentSize) {
            arrayValues[current] = arrayValues[current] / value;
            current = arrayNextIndices[current];
            count++;
        }
    }

    @Override
    public void negateAll() {
        int current = head;
        int count = 0;
        while (current != -1 && count < currentSize) {
            arrayValues[current] = arrayValues[current] * -1;
            current = arrayNextIndices[current];
            count++;
        }
    }

    @Override
    public String toString() {
        // Lists entries in id order, each as " -> value : variable".
        String result = "";
        int current = head;
        int count = 0;
        while (current != -1 && count < currentSize) {
            result += " -> ";
            result += arrayValues[current] + " : " + cache.indexedVariables[arrayIndices[current]];
            current = arrayNextIndices[current];
            count++;
        }
        return result;
    }
}
