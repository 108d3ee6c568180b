// Stand-in for BorderStroke(width, color) under the readable name modifiers.BorderStrokes (= v.u_2).
package modifiers;

public final class BorderStrokes {
    private BorderStrokes() {}

    public static v.u_2 border(float width, long color) {
        return new v.u_2(width, new graphics.Color(color));
    }
}
