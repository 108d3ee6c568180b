// Stand-in for merged Compose runtime top-level functions under the minified name Q.d_2 (Updater.set, mutableStateOf,
// mutableIntStateOf, updateChangedFlags, invalidApplier, derivedStateOf, LaunchedEffect, DisposableEffect,
// createCompositionCoroutineScope, currentCompositeKeyHash, CompositionLocalProvider).
package Q;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 {
    private d_2() {
    }

    /** Updater.set: applies a value to the current node; nodes are not built here, so nothing is applied. */
    public static void U(Object setter, q_2 composer, Object value) {
    }

    /** mutableStateOf(value, policy) */
    public static androidx.compose.runtime.SnapshotMutableStateImpl N(Object value, T_2 policy) {
        return new androidx.compose.runtime.SnapshotMutableStateImpl(value, policy);
    }

    /** mutableIntStateOf(value) */
    public static androidx.compose.runtime.SnapshotMutableStateImpl M(int value) {
        return new androidx.compose.runtime.SnapshotMutableStateImpl(Integer.valueOf(value), null);
    }

    /** updateChangedFlags: turns "different" parameter bits into "same" ones for a recomposition call. */
    public static int X(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return (flags & ~0x36DB6DB6) | (low | (high >> 1)) | ((low << 1) & high);
    }

    /** invalidApplier */
    public static void I() {
        throw new IllegalStateException("Invalid applier");
    }

    /** derivedStateOf(calculation) */
    public static androidx.compose.runtime.DerivedState E(kotlin.jvm.functions.Function0 calculation) {
        return new androidx.compose.runtime.DerivedState(calculation);
    }

    /** LaunchedEffect(key, block): launches block when first composed and again when key changes. */
    public static void f(kotlin.jvm.functions.Function2 block, q_2 composer, Object key) {
        androidx.compose.runtime.EffectsKt.launched(composer, new Object[]{key}, block);
    }

    /** DisposableEffect(key, effect): runs effect once per key; its result is disposed when the key changes or it leaves. */
    public static void c(Object key, Object effect, q_2 composer) {
        androidx.compose.runtime.EffectsKt.disposable(composer, new Object[]{key}, effect);
    }

    /** createCompositionCoroutineScope */
    public static Y4.d_2 A(q_2 composer) {
        return new Y4.d_2(s3.j.a);
    }

    /** currentCompositeKeyHash */
    public static int G(q_2 composer) {
        return composer.P;
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(androidx.compose.runtime.ProvidedValue value, kotlin.jvm.functions.Function2 content, q_2 composer, int changed) {
        androidx.compose.runtime.EffectsKt.provide(composer, new androidx.compose.runtime.ProvidedValue[]{value}, content);
    }

    public static void a(androidx.compose.runtime.ProvidedValue[] values, kotlin.jvm.functions.Function2 content, q_2 composer, int changed) {
        androidx.compose.runtime.EffectsKt.provide(composer, values, content);
    }
}
