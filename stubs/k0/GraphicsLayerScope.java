// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under a readable name (k0.GraphicsLayerScope).
package k0;

public interface GraphicsLayerScope extends app.ui.graphics.GraphicsLayerScope {
    void setAlpha(float alpha);
    void setScaleX(float scaleX);
    void setScaleY(float scaleY);
}
