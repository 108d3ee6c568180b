// Stand-in for ConstraintLayout's BasicMeasure.Measurer (AppBridge's name layout.core.WidgetMeasurer).
package layout.core;

import layout.Widget;
import layout.measure.MeasureRequest;

public interface WidgetMeasurer {
    void measure(Widget widget, MeasureRequest measure);
}
