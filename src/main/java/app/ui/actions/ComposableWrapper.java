/*
 * Restart lambda for two composables that each take text, a click handler, a modifier, an enabled
 * flag and one extra argument. The two constructors are told apart by argument types: the one with
 * the handler second sets kind 1, the one with it fourth sets kind 0. invoke passes the stored
 * values back in the order each composable wants, refreshing the changed mask and leaving the
 * defaults mask as captured.
 */
package app.ui.actions;

import app.character.ui.UiComponents;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2, B3.n_2 {
    public final int kind;
    public final String text;
    public final B3.a_2 onClick;
    public final d0.q_2 modifier;
    public final boolean enabled;
    /**
     * Holds the last composable argument, whose type depends on kind, so the cast in invoke must
     * match the constructor that was used.
     */
    public final Object extra;
    public final int changed;
    /**
     * Passed through unchanged on every call, unlike changed, which gains bit 0 each time.
     */
    public final int defaults;

    /**
     * This constructor sets kind 1, where extra holds the icon. The parameter order text, onClick,
     * modifier matches showIconItem.
     */
    public ComposableWrapper(String str, B3.a_2 function0, d0.q_2 modifier2, boolean z, q0.e_2 shape, int i, int i2) {
        this.kind = 1;
        this.text = str;
        this.onClick = function0;
        this.modifier = modifier2;
        this.enabled = z;
        this.extra = shape;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // TintedChip takes the modifier and enabled flag before the handler, matching the
                // kind 0 constructor's order.
                ItemViews.TintedChip(this.text, this.modifier, this.enabled, this.onClick, (B3.k_2) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // showIconItem takes the handler right after the text, so the same fields go out
                // in a different order than in kind 0.
                UiComponents.showIconItem(this.text, this.onClick, this.modifier, this.enabled, (q0.e_2) this.extra, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 0; the handler comes fourth here, after the enabled flag.
     */
    public ComposableWrapper(String str, d0.q_2 modifier2, boolean z, B3.a_2 function0, B3.k_2 function1, int i, int i2) {
        this.kind = 0;
        this.text = str;
        this.modifier = modifier2;
        this.enabled = z;
        this.onClick = function0;
        this.extra = function1;
        this.changed = i;
        this.defaults = i2;
    }
}
