/*
 * Wraps a BulletinHandle as a no-argument callback that removes that bulletin when invoked;
 * DialogContent uses it as the dismiss action of its dialogs. Each further call runs remove()
 * again, and what a repeated removal does depends on BulletinHandle.
 */
package app.bridge;

import app.bulletin.BulletinHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0, functions.ClickAction {
    /**
     * Selects a switch branch, but every branch including default performs the same removal, so
     * the value does not change what invoke does; callers shown pass 0 and 11.
     */
    public final int kind;
    public final BulletinHandle handle;

    /**
     * Arguments come handle first, kind second, the reverse of the field order.
     */
    public ActionRunner(BulletinHandle bulletinHandle, int i) {
        this.kind = i;
        this.handle = bulletinHandle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each of the 29 numbered cases and the default call handle.remove() and return
        // Unit.INSTANCE, so any int, negative or above 28, is accepted.
        switch (this.kind) {
            case 0:
                this.handle.remove();
                return Unit.INSTANCE;
            case 1:
                this.handle.remove();
                return Unit.INSTANCE;
            case 2:
                this.handle.remove();
                return Unit.INSTANCE;
            case 3:
                this.handle.remove();
                return Unit.INSTANCE;
            case 4:
                this.handle.remove();
                return Unit.INSTANCE;
            case 5:
                this.handle.remove();
                return Unit.INSTANCE;
            case 6:
                this.handle.remove();
                return Unit.INSTANCE;
            case 7:
                this.handle.remove();
                return Unit.INSTANCE;
            case 8:
                this.handle.remove();
                return Unit.INSTANCE;
            case 9:
                this.handle.remove();
                return Unit.INSTANCE;
            case 10:
                this.handle.remove();
                return Unit.INSTANCE;
            case 11:
                this.handle.remove();
                return Unit.INSTANCE;
            case 12:
                this.handle.remove();
                return Unit.INSTANCE;
            case 13:
                this.handle.remove();
                return Unit.INSTANCE;
            case 14:
                this.handle.remove();
                return Unit.INSTANCE;
            case 15:
                this.handle.remove();
                return Unit.INSTANCE;
            case 16:
                this.handle.remove();
                return Unit.INSTANCE;
            case 17:
                this.handle.remove();
                return Unit.INSTANCE;
            case 18:
                this.handle.remove();
                return Unit.INSTANCE;
            case 19:
                this.handle.remove();
                return Unit.INSTANCE;
            case 20:
                this.handle.remove();
                return Unit.INSTANCE;
            case 21:
                this.handle.remove();
                return Unit.INSTANCE;
            case 22:
                this.handle.remove();
                return Unit.INSTANCE;
            case 23:
                this.handle.remove();
                return Unit.INSTANCE;
            case 24:
                this.handle.remove();
                return Unit.INSTANCE;
            case 25:
                this.handle.remove();
                return Unit.INSTANCE;
            case 26:
                this.handle.remove();
                return Unit.INSTANCE;
            case 27:
                this.handle.remove();
                return Unit.INSTANCE;
            case 28:
                this.handle.remove();
                return Unit.INSTANCE;
            default:
                // Kinds outside 0 to 28 land here with the same effect as the numbered cases.
                this.handle.remove();
                return Unit.INSTANCE;
        }
    }
}
