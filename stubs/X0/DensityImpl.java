// Stand-in for androidx.compose.ui.unit.DensityImpl: a fixed density (pixels per dp).
package X0;

public final class DensityImpl implements b_2 {
    public final float density;

    public DensityImpl(float density) { this.density = density; }

    @Override public float b() { return density; }
}
