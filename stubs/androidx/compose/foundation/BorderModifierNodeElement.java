// Stand-in for androidx.compose.foundation.BorderModifierNodeElement (width, brush, shape).
package androidx.compose.foundation;

/**
 * Has no equals, unlike the library's element.
 */
public final class BorderModifierNodeElement implements d0.q_2 {
    public final float width;
    public final Object brush;
    public final Object shape;

    public BorderModifierNodeElement(float width, Object brush, Object shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
