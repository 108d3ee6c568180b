// Stand-in for ConstraintLayout's ConstraintWidget (AppBridge's name layout.Widget): sizes, behaviours and baseline.
package layout;

public class Widget {
    public final int[] behaviours = new int[2];
    public final int[] matchModes = new int[2];
    public float ratio;
    public boolean baselineFlag;
    public int minWidth;
    public int minHeight;
    private int width;
    private int height;
    private int baseline;

    public int currentWidth() {
        return width;
    }

    public int currentHeight() {
        return height;
    }

    public void applyWidth(int w) {
        width = Math.max(w, minWidth);
    }

    public void applyHeight(int h) {
        height = Math.max(h, minHeight);
    }

    public void applyBaseline(int b) {
        baseline = b;
    }
}
