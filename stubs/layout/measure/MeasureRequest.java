// Stand-in for ConstraintLayout's BasicMeasure.Measure (AppBridge's name layout.measure.MeasureRequest).
package layout.measure;

public class MeasureRequest {
    public int horizontal;
    public int vertical;
    public int width;
    public int height;
    public int resultWidth;
    public int resultHeight;
    public int resultBaseline;
    public boolean resultHasBaseline;
    public boolean remeasure;
    public int strategy;
}
