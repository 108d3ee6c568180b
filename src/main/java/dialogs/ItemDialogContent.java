package dialogs;

import app.dialog.AlertDialogs;
import app.dialog.DialogHandle;
import app.dialog.TextContent;
import app.task.RoleManager;
import com.caltavik.xiyou.MainActivity;

/**
 * Id 16 of MainActivity: the account's item list, filled through the shared state by the
 * load task (or an empty list without an active session).
 */
public final class ItemDialogContent implements B3.o_2 {
    public final Q.h0_2 items;
    public final MainActivity activity;
    public final String accountKey;
    public final RoleManager bridge;
    public final int kind;

    public ItemDialogContent(Q.h0_2 items, MainActivity activity, String accountKey, RoleManager bridge, int kind) {
        this.items = items;
        this.activity = activity;
        this.accountKey = accountKey;
        this.bridge = bridge;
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
        if ((flags & 0x13) == 18 && composer.D()) {
            composer.S();
            return o3.p_2.a;
        }
        String text = String.valueOf(items.getValue());
        AlertDialogs.alertDialog(new DialogActions.Dismiss(handle), E3.a_2.T0(2131755464, composer), E3.a_2.T0(2131755356, composer), null,
                E3.a_2.T0(2131755358, composer), new DialogActions.Dismiss(handle), false, false, null, null, false, false, null,
                Y.g_2.c(-1611935548, new TextContent(text, 9), composer), composer, 0, 3072, 8136);
        return o3.p_2.a;
    }
}
