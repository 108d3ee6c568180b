/*
 * Runs one of three flag-dependent actions as a Function0: kind 0 removes a bulletin only when
 * flag is false, kind 1 invokes the target only when flag is true, and kind 2 sets every item of a
 * SessionHolder to the opposite of flag.
 */
package app.bridge;

import app.account.ui.ItemState;
import app.account.ui.SessionHolder;
import app.bulletin.BulletinHandle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public ToggleAction(int i, Object obj, boolean z) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (!this.flag) {
                    ((BulletinHandle) this.target).remove();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.flag) {
                    ((Function0) this.target).invoke();
                }
                return Unit.INSTANCE;
            default:
                // With flag true every item's selected becomes false, and with flag false every
                // item becomes true; an empty list changes nothing.
                boolean z = !this.flag;
                for (ItemState itemState : (List<ItemState>) ((SessionHolder) this.target).items.getValue()) {
                    itemState.selected.setValue(Boolean.valueOf(z));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 2; kinds 0 and 1 come from the general constructor.
     */
    public ToggleAction(SessionHolder sessionHolder, boolean z) {
        this.kind = 2;
        this.target = sessionHolder;
        this.flag = z;
    }
}
