// Stand-in for RectangleShapeKt under a readable name (graphics.Shapes.rectangle = k0.M_2.a).
package graphics;

public final class Shapes {
    private Shapes() {}

    public static final androidx.lifecycle.M_2 rectangle = k0.M_2.a;
}
