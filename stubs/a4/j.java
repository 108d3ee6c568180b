// Stand-in for merged Compose statics under the minified name a4.j (also reached as app.compose.util.j): m collectIsPressedAsState,
// H rememberScrollState, c CornerRadius.
package a4;

public class j {
    protected j() {}

    /** collectIsPressedAsState(): a remembered state, true while the source holds a press without release. */
    public static androidx.compose.runtime.SnapshotMutableStateImpl m(y.k_2 source, Q.q_2 composer) {
        Object slot = composer.N();
        if (!(slot instanceof androidx.compose.runtime.SnapshotMutableStateImpl)) {
            slot = new androidx.compose.runtime.SnapshotMutableStateImpl<>(Boolean.FALSE);
            composer.i0(slot);
        }
        return (androidx.compose.runtime.SnapshotMutableStateImpl) slot;
    }

    /** Modifier.verticalScroll(state): scrolling is input and drawing, a no-op here. */
    public static d0.ModifierChain L(Object modifier, androidx.compose.runtime.SnapshotMutableStateImpl scrollState) {
        return d0.ModifierChain.with(modifier, "verticalScroll", scrollState);
    }

    /** rememberScrollState(): a remembered int state holding the scroll offset. */
    public static androidx.compose.runtime.SnapshotMutableStateImpl H(Q.q_2 composer) {
        Object slot = composer.N();
        if (!(slot instanceof androidx.compose.runtime.SnapshotMutableStateImpl)) {
            slot = new androidx.compose.runtime.SnapshotMutableStateImpl<>(0);
            composer.i0(slot);
        }
        return (androidx.compose.runtime.SnapshotMutableStateImpl) slot;
    }

    /** CornerRadius(x, y): both floats packed in one long. */
    public static long c(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
