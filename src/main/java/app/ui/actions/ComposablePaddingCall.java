/*
 * Restart lambda that calls ItemViews.CountdownBar again with the captured text and two ints when
 * Compose recomposes its scope.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposablePaddingCall implements Function2 {
    public final String text;
    public final int primary;
    public final int secondary;
    public final int changed;

    public ComposablePaddingCall(String str, int i, int i2, int i3) {
        this.text = str;
        this.primary = i;
        this.secondary = i2;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // primary and secondary go out in the order they were captured, and the mask gains bit 0
        // through updateChangedFlags.
        ItemViews.CountdownBar(this.text, this.primary, this.secondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
