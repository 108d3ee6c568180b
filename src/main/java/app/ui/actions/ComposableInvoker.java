/*
 * Acts as the restart lambda for nine composables, choosing which one to re-run by kind and
 * casting the single captured target to the type that branch needs. Kinds 0, 1, 7 and the default
 * pass the target as an argument to a static composable, while kinds 2 through 6 call a composable
 * method on the target itself. Each branch passes the composer and the stored change mask with bit
 * 0 set.
 */
package app.ui.actions;

import app.account.DrugResponse;
import app.account.ScreenComponents;
import app.account.SummaryPanel;
import app.account.ui.AccountScreen;
import app.bridge.AccountManager;
import app.bulletin.BulletinRegistry;
import app.card.ProxyHolder;
import app.fairy.FairyConfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposition callback that calls the captured composable again with updated change flags. */
public final class ComposableInvoker implements Function2 {
    public final int changed;
    public final int kind;
    public final Object target;

    /**
     * Arguments arrive as changed, kind, target; swapping the two ints would still compile but
     * would pick the wrong branch.
     */
    public ComposableInvoker(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // The Integer is only unboxed or null-checked in each branch, and its value is never used.
        Integer integer = (Integer) obj2;
        switch (kind) {
            case 0:
                integer.intValue();
                // Static composables take the target first and the mask last.
                ItemViews.ActionIconButton((B3.k_2) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                integer.intValue();
                ItemViews.InfoColumn((FairyConfig) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                integer.intValue();
                ((BulletinRegistry) this.target).renderAll(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            case 3:
                integer.intValue();
                ((AccountManager) this.target).renderContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            case 4:
                integer.intValue();
                ((AccountScreen) this.target).EmptyStateMessage(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            case 5:
                integer.intValue();
                ((ProxyHolder) this.target).renderContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            case 6:
                // getClass here only null-checks the Integer where other kinds unbox it; either
                // way its value is unused.
                integer.getClass();
                ((SummaryPanel) this.target).Spacer(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            case 7:
                integer.intValue();
                ScreenComponents.ClickableRow((Function0) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any kind above 7 lands here, so the target must be a DrugResponse or the cast
            // throws.
            default:
                integer.intValue();
                ScreenComponents.OverflowMenu((DrugResponse) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
