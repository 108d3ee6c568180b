// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under its minified name D0.y0_2 (f LocalDensity, j LocalHapticFeedback).
package D0;

public final class y0_2 {
    private y0_2() {}

    /** LocalDensity: from the composing context's display metrics, else 1. */
    public static final Q.P0_2 f = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.computed(() -> {
        Object c = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b.defaultValue();
        float density = c instanceof android.content.Context
                ? ((android.content.Context) c).getResources().getDisplayMetrics().density : 1f;
        return new X0.DensityImpl(density);
    });

    /** LocalHapticFeedback: acting on the LocalView. */
    public static final Q.P0_2 j = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.computed(
            () -> new s0.b_2((android.view.View) androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f.defaultValue()));
}
