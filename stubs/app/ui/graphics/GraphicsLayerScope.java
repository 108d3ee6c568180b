// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under the renamed app.ui.graphics.GraphicsLayerScope
// (k0.GraphicsLayerScope extends it, so one scope serves both names).
package app.ui.graphics;

public interface GraphicsLayerScope {
    void setAlpha(float alpha);
}
