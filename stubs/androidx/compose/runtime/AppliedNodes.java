// Stand-in for androidx.compose.ui.node.UiApplier: the applier object; nodes are not built in this stand-in.
package androidx.compose.runtime;

/** The one applier: an instance of every applier name (Q.e_2, Q.Applier, runtime.Applier). */
public final class AppliedNodes implements runtime.Applier {
    public static final AppliedNodes INSTANCE = new AppliedNodes();

    private AppliedNodes() {
    }
}
