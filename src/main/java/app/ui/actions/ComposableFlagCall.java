/*
 * Restart lambda that calls ItemViews.Divider again with the captured flag and change mask when
 * Compose recomposes that scope.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableFlagCall implements Function2 {
    public final boolean flag;
    public final int changed;

    public ComposableFlagCall(boolean z, int i) {
        this.flag = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and ignored; the stored mask with bit 0 set goes through
        // updateChangedFlags, and Divider takes that mask before the composer.
        ItemViews.Divider(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.flag);
        return Unit.INSTANCE;
    }
}
