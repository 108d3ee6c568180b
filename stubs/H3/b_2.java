// Stand-in for kotlin.ranges.IntProgression under its minified name H3.b_2 (a = first, b = last, c = step).
package H3;

public class b_2 implements Iterable<Integer> {
    public final int a;
    public final int b;
    public final int c;

    public b_2(int start, int endInclusive, int step) {
        // Only a zero step is refused here; the library's IntProgression also refuses
        // Int.MIN_VALUE as a step.
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        this.a = start;
        this.b = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.c = step;
    }

    public boolean isEmpty() {
        return c > 0 ? a > b : a < b;
    }

    @Override
    public java.util.Iterator<Integer> iterator() {
        return new c_2(a, b, c);
    }

    @Override
    public String toString() {
        return c > 0 ? a + ".." + b + " step " + c : a + " downTo " + b + " step " + (-c);
    }
}
