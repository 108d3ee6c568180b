// Stand-in for kotlin.ranges.IntRange/IntProgression construction under the minified name H3.d_2 (first, last, step).
package H3;

public final class d_2 extends b_2 {
    public d_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
