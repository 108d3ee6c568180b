// Stand-in for ConstraintLayout's ConstraintWidgetContainer (AppBridge's name layout.WidgetContainer): children, level and dependency graph.
package layout;

import java.util.ArrayList;

public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    public final Graph graph = new Graph();
    public int level;
    public boolean optimizing;

    public void updateLevel() {
        optimizing = (level & 1) != 0;
    }

    public static final class Graph {
        public boolean dirty;
    }
}
