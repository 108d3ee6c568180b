// Stand-in for androidx.recyclerview.widget.ViewBoundsCheck.BoundFlags under its minified name T1.g0_2:
// a = the flags asked for, b/c = parent start/end, d/e = child start/end; a() = boundsMatch.
package T1;

public final class g0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    // 1 when x > y, 2 when equal, 4 when less.
    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    public boolean a() {
        if ((a & 0x7) != 0 && (a & compare(d, b)) == 0) {
            return false;
        }
        if ((a & 0x70) != 0 && (a & (compare(d, c) << 4)) == 0) {
            return false;
        }
        if ((a & 0x700) != 0 && (a & (compare(e, b) << 8)) == 0) {
            return false;
        }
        return (a & 0x7000) == 0 || (a & (compare(e, c) << 12)) != 0;
    }
}
