// Stand-in for RoundedCornerShapeKt under a readable name (shape.Shapes: circle, roundedShape(dp)).
package shape;

public final class Shapes {
    private Shapes() {}

    public static final CornerShape circle = E.e_2.a;

    public static CornerShape roundedShape(float dp) { return E.e_2.a(dp); }
}
