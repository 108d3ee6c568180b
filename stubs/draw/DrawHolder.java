// Stand-in for a Compose draw-scope holder (AppBridge's name draw.DrawHolder): its draw parameters.
package draw;

import draw.canvas.TextStyleRef;
import draw.unit.Boundary;
import draw.unit.PaintStyle;

public class DrawHolder {
    public final Params params = new Params();

    public static final class Params {
        public TextStyleRef textStyle;
        public PaintStyle paintStyle;
        public Boundary boundary;
        public long duration;
    }
}
