/*
 * Acts as a click action tied to one BulletinHandle: calling e() removes that handle's bulletin
 * and returns o3.p_2.a. The kind value picks a branch of the switch, but each of the 29 numbered
 * branches and the default branch run the same two steps, so every kind behaves alike.
 */
package app.account.ui;

import app.bulletin.BulletinHandle;

public final class ActionRunner2 implements functions.ClickAction {
    /**
     * Selector read only by e(); values 0 through 28 have their own case, and any other int,
     * negative ones included, lands in default with the same effect.
     */
    public final int kind;
    /**
     * Bulletin that every branch of e() removes; it is fixed at construction, so one instance
     * always targets the same bulletin.
     */
    public final BulletinHandle handle;

    @Override
    public final Object e() {
        // For example kind 5 and kind 99 both end up calling handle.remove() once and returning
        // o3.p_2.a; only the branch taken differs.
        switch (this.kind) {
            case 0:
                this.handle.remove();
                return o3.p_2.a;
            case 1:
                this.handle.remove();
                return o3.p_2.a;
            case 2:
                this.handle.remove();
                return o3.p_2.a;
            case 3:
                this.handle.remove();
                return o3.p_2.a;
            case 4:
                this.handle.remove();
                return o3.p_2.a;
            case 5:
                this.handle.remove();
                return o3.p_2.a;
            case 6:
                this.handle.remove();
                return o3.p_2.a;
            case 7:
                this.handle.remove();
                return o3.p_2.a;
            case 8:
                this.handle.remove();
                return o3.p_2.a;
            case 9:
                this.handle.remove();
                return o3.p_2.a;
            case 10:
                this.handle.remove();
                return o3.p_2.a;
            case 11:
                this.handle.remove();
                return o3.p_2.a;
            case 12:
                this.handle.remove();
                return o3.p_2.a;
            case 13:
                this.handle.remove();
                return o3.p_2.a;
            case 14:
                this.handle.remove();
                return o3.p_2.a;
            case 15:
                this.handle.remove();
                return o3.p_2.a;
            case 16:
                this.handle.remove();
                return o3.p_2.a;
            case 17:
                this.handle.remove();
                return o3.p_2.a;
            case 18:
                this.handle.remove();
                return o3.p_2.a;
            case 19:
                this.handle.remove();
                return o3.p_2.a;
            case 20:
                this.handle.remove();
                return o3.p_2.a;
            case 21:
                this.handle.remove();
                return o3.p_2.a;
            case 22:
                this.handle.remove();
                return o3.p_2.a;
            case 23:
                this.handle.remove();
                return o3.p_2.a;
            case 24:
                this.handle.remove();
                return o3.p_2.a;
            case 25:
                this.handle.remove();
                return o3.p_2.a;
            case 26:
                this.handle.remove();
                return o3.p_2.a;
            case 27:
                this.handle.remove();
                return o3.p_2.a;
            case 28:
                this.handle.remove();
                return o3.p_2.a;
            default:
                this.handle.remove();
                return o3.p_2.a;
        }
    }

    /**
     * Parameter order is handle then kind, the reverse of the field order; swapping them at a call
     * site does not compile because the types differ.
     */
    public ActionRunner2(BulletinHandle handle, int kind) {
        this.kind = kind;
        this.handle = handle;
    }
}
