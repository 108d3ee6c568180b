// Stand-in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope under its minified name k0.O_2 (a = setAlpha): holds the values.
package k0;

public class O_2 implements GraphicsLayerScope {
    public float alpha = 1f;
    public float scaleX = 1f;
    public float scaleY = 1f;

    public void a(float alpha) { this.alpha = alpha; }

    @Override public void setAlpha(float alpha) { this.alpha = alpha; }
    @Override public void setScaleX(float scaleX) { this.scaleX = scaleX; }
    @Override public void setScaleY(float scaleY) { this.scaleY = scaleY; }
}
