// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its minified name C3.A_2 (plain list of path nodes).
package C3;

import java.util.ArrayList;

public final class A_2 {
    /** One path command: SVG letter (upper case absolute, lower case relative) and its numbers. */
    public static final class Node {
        public final char command;
        public final float[] args;

        public Node(char command, float... args) {
            this.command = command;
            this.args = args;
        }

        @Override
        public String toString() { return command + java.util.Arrays.toString(args); }
    }

    /** The nodes added so far. */
    public final ArrayList a = new ArrayList();

    public A_2(int flags, boolean unused) {
    }

    private A_2 add(char command, float... args) {
        a.add(new Node(command, args));
        return this;
    }

    /** close */
    public final void e() { add('Z'); }

    /** curveTo */
    public final void f(float x1, float y1, float x2, float y2, float x3, float y3) { add('C', x1, y1, x2, y2, x3, y3); }

    /** curveToRelative */
    public final void g(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { add('c', dx1, dy1, dx2, dy2, dx3, dy3); }

    /** horizontalLineTo */
    public final void h(float x) { add('H', x); }

    /** horizontalLineToRelative */
    public final void i(float dx) { add('h', dx); }

    /** lineTo */
    public final void j(float x, float y) { add('L', x, y); }

    /** lineToRelative */
    public final void k(float dx, float dy) { add('l', dx, dy); }

    /** moveTo */
    public final void l(float x, float y) { add('M', x, y); }

    /** reflectiveCurveToRelative */
    public final void m(float dx1, float dy1, float dx2, float dy2) { add('s', dx1, dy1, dx2, dy2); }

    /** verticalLineTo */
    public final void o(float y) { add('V', y); }

    /** verticalLineToRelative */
    public final void p(float dy) { add('v', dy); }
}
