/*
 * Stores one text, one action and a changed mask, and on each invoke with a Composer repeats the
 * chosen composable call, returning Unit.
 */
package app.bulletin;

import B3.ClickAction;
import B3.Function2;
import Q.ComposeSupport;
import Q.Composer;
import app.account.ScreenComponents;
import o3.Unit;

/**
 * Restart lambda for two composables that take text and an action. Variant 0 redraws
 * BulletinContentKt.bulletinButton, and any other value redraws ScreenComponents.ActionButton.
 */
public final class ContentInvoker implements Function2 {
    public final int variant;
    public final String text;
    public final B3.a_2 action;
    public final int changed;

    /**
     * The mask is the third argument and the variant the last, so callers must not swap them. Both
     * are kept unchanged for every invoke.
     */
    public ContentInvoker(String str, B3.a_2 clickAction, int i7, int i10) {
        this.variant = i10;
        this.text = str;
        this.action = clickAction;
        this.changed = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches set bit 0 on the stored mask before updateChangedFlags, and both
                // only unbox and discard the Integer argument.
                int updateChangedFlags = ComposeSupport.updateChangedFlags(this.changed | 1);
                BulletinContentKt.bulletinButton(this.text, this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposeSupport.updateChangedFlags(this.changed | 1);
                ScreenComponents.ActionButton(this.text, this.action, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
