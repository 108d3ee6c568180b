package host;

import app.dialog.AlertDialogs;
import app.dialog.DialogHandle;
import app.dialog.TextContent;
import dialogs.DialogActions;

/**
 * Account dialogs MainActivity opens by kind: 6 the option names of array 2130903043 for the item
 * bridge (id 25), 9 the function menu at the anchor with the account's current mode and its
 * AccountActions, 15 a text entry for the desktop bridge (id 7).
 */
public final class DialogBody implements B3.o_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DialogBody(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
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
        switch (kind) {
            case 6:
                AlertDialogs.alertDialog(new DialogActions.Dismiss(handle), E3.a_2.T0(2131755043, composer), E3.a_2.T0(2131755356, composer), null,
                        E3.a_2.T0(2131755357, composer), new DialogActions.Dismiss(handle), false, false, null, null, false, false, null,
                        Y.g_2.c(118062657, new TextContent(String.join("/", (String[]) first), 9), composer), composer, 0, 3072, 8136);
                break;
            case 9:
                AlertDialogs.alertDialog(new DialogActions.Dismiss(handle), E3.a_2.T0(2131755447, composer), E3.a_2.T0(2131755356, composer), null,
                        E3.a_2.T0(2131755358, composer), new DialogActions.Dismiss(handle), false, false, null, null, false, false, null,
                        Y.g_2.c(599993834, new TextContent(String.valueOf(second), 9), composer), composer, 0, 3072, 8136);
                break;
            default:
                AlertDialogs.alertDialog(new DialogActions.Dismiss(handle), E3.a_2.T0(2131755915, composer), E3.a_2.T0(2131755356, composer), null,
                        E3.a_2.T0(2131755357, composer), new DialogActions.Dismiss(handle), false, false, null, null, false, false, null,
                        Y.g_2.c(2039841284, new TextContent((String) ((Q.h0_2) third).getValue(), 9), composer), composer, 0, 3072, 8136);
                break;
        }
        return o3.p_2.a;
    }
}
