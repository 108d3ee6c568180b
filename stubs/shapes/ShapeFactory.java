// Stand-in for RoundedCornerShape(dp) under the readable name shapes.ShapeFactory.rounded (= E.e_2.a).
package shapes;

public final class ShapeFactory {
    private ShapeFactory() {}

    public static Shape rounded(float dp) {
        return new Rounded(E.e_2.a(dp));
    }

    public static final class Rounded implements Shape {
        public final shape.CornerShape shape;

        Rounded(shape.CornerShape shape) {
            this.shape = shape;
        }
    }
}
