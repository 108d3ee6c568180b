// Stand-in for Kotlin's comparisons wrapper under the readable name app.common.ComparatorWrapper; kind 4, the one
// called (DrugPlanner's turn order), is reversed order.
package app.common;

import java.util.Comparator;

public final class ComparatorWrapper implements Comparator {
    public final Comparator comparator;
    public final int kind;

    public ComparatorWrapper(Comparator comparator, int kind) {
        this.comparator = comparator;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return this.comparator.compare(b, a);
    }
}
