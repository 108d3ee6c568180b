/*
 * Restart lambda for two item composables that take the same config and listener, running
 * ItemTitle for kind 0 and ClickHint for any other kind.
 */
package app.ui.actions;

import app.fairy.FairyConfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableItemDispatch implements Function2 {
    public final int kind;
    public final FairyConfig config;
    public final ActionListener listener;
    public final int changed;

    /**
     * changed comes before kind in the argument list, the reverse of the field order.
     */
    public ComposableItemDispatch(FairyConfig fairyConfig, ActionListener actionListener, int i, int i2) {
        this.kind = i2;
        this.config = fairyConfig;
        this.listener = actionListener;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                ItemViews.ItemTitle(this.config, this.listener, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ItemViews.ClickHint(this.config, this.listener, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
