/*
 * A solver variable that keeps a list of the rows referring to it and a priority used for
 * ordering. addRow and removeRow keep that list free of duplicates and gaps. resolve stores a
 * constant and calls applyResolvedVariable on each listed row, and removeFromRows calls applyRow
 * on each; both then empty the list. reset returns the object to a blank state with kind 5.
 */
package app.solver;

import java.util.Arrays;

public final class LinearVariable implements Comparable {
    public float constantValue;
    public boolean inSolution;
    public final float[] weights;
    public final float[] scratch;
    public LinearRow[] rows;
    public int rowCount;
    public int usageCount;
    public int kind;
    public int priority = -1;
    public int pivotIndex = -1;
    public int refCount = 0;
    public boolean resolved = false;

    public LinearVariable(int knd) {
        weights = new float[9];
        scratch = new float[9];
        rows = new LinearRow[16];
        rowCount = 0;
        usageCount = 0;
        inSolution = false;
        kind = knd;
    }

    public void addRow(LinearRow r) {
        // A row that is already listed is ignored, so adding it twice keeps one entry.
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == r) return;
        }
        // The array doubles when full; for example, the 17th row grows it from 16 to 32 slots.
        if (rowCount >= rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[rowCount++] = r;
    }

    public void removeRow(LinearRow r) {
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == r) {
                // Later entries shift left by one slot, keeping their relative order.
                for (int j = i; j < rowCount - 1; j++) {
                    rows[j] = rows[j + 1];
                }
                rowCount--;
                return;
            }
        }
    }

    public void reset() {
        kind = 5;
        refCount = 0;
        priority = -1;
        pivotIndex = -1;
        constantValue = 0;
        resolved = false;
        for (int i = 0; i < rowCount; i++) {
            rows[i] = null;
        }
        rowCount = 0;
        usageCount = 0;
        inSolution = false;
        Arrays.fill(scratch, 0f);
    }

    @Override
    public int compareTo(Object other) {
        LinearVariable o = (LinearVariable) other;
        // Sorts ascending by priority: priority 3 against 5 gives -2, so the first sorts before
        // the second.
        return priority - o.priority;
    }

    @Override
    public String toString() {
        return "" + priority;
    }

    public void resolve(LinearSystem sys, float value) {
        constantValue = value;
        resolved = true;
        // The count is read once, and the list is emptied only after every listed row has been
        // called.
        int cnt = rowCount;
        pivotIndex = -1;
        for (int i = 0; i < cnt; i++) {
            rows[i].applyResolvedVariable(sys, this, false);
        }
        rowCount = 0;
    }

    public void removeFromRows(LinearSystem sys, LinearRow except) {
        int cnt = rowCount;
        for (int i = 0; i < cnt; i++) {
            rows[i].applyRow(sys, except, false);
        }
        rowCount = 0;
    }
}
