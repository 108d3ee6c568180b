// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under a readable name (k0.GraphicsLayerScope).
package k0;

public interface GraphicsLayerScope {
    void setAlpha(float alpha);
    void setScaleX(float scaleX);
    void setScaleY(float scaleY);
}
