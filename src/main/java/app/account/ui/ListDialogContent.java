/*
 * Draws the list dialog in v from the name and items state the caller shares. The body text is
 * rebuilt from their current values on each run, so a fill that happens after opening shows up the
 * next time v runs. Both the dismiss and confirm actions close through the same handle.
 */
package app.account.ui;

import app.dialog.AlertDialogs;
import app.dialog.DialogHandle;
import app.dialog.TextContent;
import app.task.RoleManager;
import com.caltavik.xiyou.MainActivity;
import dialogs.DialogActions;

/**
 * Id 15 of MainActivity: name and password fields above the account's list, which
 * DialogActions.loadInto fills through the same state after the dialog opens.
 */
public final class ListDialogContent implements B3.o_2 {
    public final Q.h0_2 name;
    public final Q.h0_2 password;
    public final Q.h0_2 items;
    public final RoleManager bridge;
    public final String accountKey;
    public final MainActivity activity;
    public final int kind;

    /**
     * The state holders are kept by reference, so later writes by the caller are seen here without
     * rebuilding this object.
     */
    public ListDialogContent(Q.h0_2 name, Q.h0_2 password, Q.h0_2 items, RoleManager bridge, String accountKey, MainActivity activity, int kind) {
        this.name = name;
        this.password = password;
        this.items = items;
        this.bridge = bridge;
        this.accountKey = accountKey;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object v(Object arg0, Object arg1, Object arg2) {
        DialogHandle handle = (DialogHandle) arg0;
        Q.q_2 composer = (Q.q_2) arg1;
        int flags = ((Number) arg2).intValue();
        C3.k_2.e(handle, "handle");
        if ((flags & 6) == 0) {
            flags |= composer.g(handle) ? 4 : 2;
        }
        // With flags 16 and composer.g false, flags becomes 18 and matches; if composer.D() is
        // also true, drawing is skipped.
        if ((flags & 0x13) == 18 && composer.D()) {
            composer.S();
            return o3.p_2.a;
        }
        // items is turned into text by string concatenation and follows name after one space.
        String text = name.getValue() + " " + items.getValue();
        // Confirm is Dismiss(handle), exactly like dismiss, so this dialog takes no other action
        // on confirm.
        AlertDialogs.alertDialog(new DialogActions.Dismiss(handle), E3.a_2.T0(2131755446, composer), E3.a_2.T0(2131755356, composer), null,
                E3.a_2.T0(2131755357, composer), new DialogActions.Dismiss(handle), false, false, null, null, false, false, null,
                Y.g_2.c(1847647748, new TextContent(text, 9), composer), composer, 0, 3072, 8136);
        return o3.p_2.a;
    }
}
