/*
 * Redraws one of five composables from stored arguments when it is called with a Composer and an
 * Integer. The variant field picks the composable. The Object slots first, second, third and
 * target are cast to that composable's parameter types only inside invoke, so an object that
 * doesn't match its case's cast throws ClassCastException there rather than at construction. Each
 * branch ignores the Integer's value, passes the stored changed mask through updateChangedFlags
 * with bit 0 set, and returns Unit.
 */
package app.bulletin;

import A2.HomeActions;
import B3.ClickAction;
import B3.Function1;
import B3.Function2;
import D2.AccountManager2;
import O2.BankBalances;
import O2.Option;
import Q.ComposeSupport;
import Q.Composer;
import Q.MutableState;
import Q.ObservableMutableState;
import W4.AnimationState;
import X0.ItemInfo;
import app.account.ui.AccountScreen;
import app.account.ui.PanelComposables;
import app.account.SummaryPanel;
import o3.Lambda0;
import o3.Unit;

import java.util.List;

public final class ActionLauncher implements Function2 {
    public final int variant;
    public final B3.a_2 action;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object target;
    /**
     * Changed-flag mask as given to the constructor; it is never modified, so every invoke call
     * derives the same mask from it.
     */
    public final int changed;

    /**
     * Always variant 0. The slots are in BulletinContentKt.bulletinDialog's argument order.
     */
    public ActionLauncher(B3.a_2 clickAction, String str, String str2, String str3, B3.a_2 clickAction2, int i7) {
        this.variant = 0;
        this.action = clickAction;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.target = clickAction2;
        this.changed = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 comes from the constructor that takes three strings, and 3 from the
        // SummaryPanel constructor. The constructor that takes the variant as its last argument
        // can set any value, and every value above 3 falls to default.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: a stored mask of 6 becomes 7 before it is normalised, while a mask that
                // already has bit 0 set, such as 5, is unchanged by the OR.
                int updateChangedFlags = ComposeSupport.updateChangedFlags(this.changed | 1);
                BulletinContentKt.bulletinDialog(this.action, (String) this.first, (String) this.second, (String) this.third, (B3.a_2) this.target, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ComposeSupport.updateChangedFlags(this.changed | 1);
                // The casts require ObservableMutableState, so any other MutableState in first or
                // second throws here.
                ObservableMutableState mutableState = (ObservableMutableState) ((MutableState) this.first);
                ObservableMutableState mutableState2 = (ObservableMutableState) ((MutableState) this.second);
                PanelComposables.drawDepositWithdrawCard((BankBalances) this.target, mutableState, mutableState2, this.action, (Function2) this.third, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = ComposeSupport.updateChangedFlags(this.changed | 1);
                ((AccountScreen) this.target).renderOptionSheet((ItemInfo) this.first, (Option) this.second, this.action, (Function1) this.third, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = ComposeSupport.updateChangedFlags(this.changed | 1);
                ((SummaryPanel) this.target).render((AccountManager2) this.first, (HomeActions) this.second, (AnimationState) this.third, this.action, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags5 = ComposeSupport.updateChangedFlags(this.changed | 1);
                ((androidx.lifecycle.M_2) this.target).a((ItemInfo) this.first, (List) this.second, this.action, (Function1) this.third, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
        }
    }

    /**
     * The variant comes from the last argument and the changed mask from the one before it. The
     * first argument becomes target, the next two become first and second, the ClickAction becomes
     * action and the Lambda0 becomes third.
     */
    public ActionLauncher(Object obj, Object obj2, Object obj3, ClickAction clickAction, Lambda0 lambda0, int i7, int i10) {
        this.variant = i10;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
        this.action = clickAction;
        this.third = lambda0;
        this.changed = i7;
    }

    public ActionLauncher(SummaryPanel summaryPanel, AccountManager2 accountManager2, HomeActions homeActions, AnimationState animationState, ClickAction clickAction, int i7) {
        this.variant = 3;
        this.target = summaryPanel;
        this.first = accountManager2;
        this.second = homeActions;
        this.third = animationState;
        this.action = clickAction;
        this.changed = i7;
    }
}
