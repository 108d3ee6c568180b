/*
 * Restart lambda that re-runs ItemViews.WeightedBar with one captured long and the change mask.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongArgComposableCall implements Function2 {
    public final long value;
    public final int changed;

    public LongArgComposableCall(long j, int i) {
        this.value = j;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The long goes out as captured, and bit 0 is added to the mask on every restart.
        ItemViews.WeightedBar(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
