// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy: holds its alignment; measuring is a no-op.
package z;

public final class BoxMeasurePolicy implements A0.J_2, A0.MeasurePolicy {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
