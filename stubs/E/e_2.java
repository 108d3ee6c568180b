// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its minified name E.e_2 (a = CircleShape, a(dp) RoundedCornerShape).
package E;

public final class e_2 {
    private e_2() {}

    public static final shape.CornerShape a = new shape.CornerShape(new shape.CornerSize(50), new shape.CornerSize(50),
            new shape.CornerSize(50), new shape.CornerSize(50));

    public static shape.CornerShape a(float dp) {
        shape.CornerSize corner = shape.CornerSize.dp(dp);
        return new shape.CornerShape(corner, corner, corner, corner);
    }
}
