// Stand-in for RoundedCornerShapeKt under a readable name (shape.CornerShapes.rounded(dp)).
package shape;

public final class CornerShapes {
    private CornerShapes() {}

    public static CornerShape rounded(float dp) { return E.e_2.a(dp); }
}
