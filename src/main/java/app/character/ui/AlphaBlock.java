/*
 * Sets a graphics-layer alpha equal to the Number from alphaSource.d() times 1.0 when enabled, or
 * times 0.45 when not, so an animated 0.8 gives 0.8 when enabled and 0.36 when disabled.
 */
package app.character.ui;

/** Sets the layer alpha from the animated value, dimmed when disabled. */
public final class AlphaBlock implements B3.k_2 {

    public final boolean enabled;

    public final u.c_2 alphaSource;

    public AlphaBlock(boolean enabled, u.c_2 alphaSource) {
        this.enabled = enabled;
        this.alphaSource = alphaSource;
    }

    @Override
    public final Object A(Object scope) {
        k0.O_2 graphicsLayerScope = (k0.O_2) scope;
        C3.k_2.e(graphicsLayerScope, "$this$graphicsLayer");
        graphicsLayerScope.a((this.enabled ? 1.0f : 0.45f) * ((Number) this.alphaSource.d()).floatValue());
        return o3.p_2.a;
    }
}
