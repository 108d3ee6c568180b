// Stand-in for androidx.compose.foundation.shape.CornerSize under a readable name (shape.CornerSize): a percent or a dp size.
package shape;

public final class CornerSize {
    public final float value;
    public final boolean percent;

    /** CornerSize(percent) */
    public CornerSize(int percent) { this(percent, true); }

    private CornerSize(float value, boolean percent) {
        this.value = value;
        this.percent = percent;
    }

    public static CornerSize dp(float dp) { return new CornerSize(dp, false); }

    @Override public String toString() { return percent ? value + "%" : value + ".dp"; }
}
