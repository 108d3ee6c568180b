// Stand-in for Brush.horizontalGradient(colors) under the readable name gradients.GradientFactory.
package gradients;

public final class GradientFactory {
    private GradientFactory() {}

    /** A horizontal linear gradient over the colors. */
    public static graphics.Brush horizontal(java.util.List colors) {
        return new Linear(colors);
    }

    public static final class Linear extends graphics.Brush {
        public final java.util.List colors;

        Linear(java.util.List colors) {
            this.colors = colors;
        }
    }
}
