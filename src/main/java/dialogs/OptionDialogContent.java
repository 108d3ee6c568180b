package dialogs;

import app.dialog.AlertDialogs;
import app.dialog.DialogHandle;
import app.dialog.TextContent;
import app.task.BankPanel;
import com.caltavik.xiyou.MainActivity;
import java.util.HashMap;

/**
 * Id 17 of MainActivity: the option names of array 2130903050 with the values entered for them.
 */
public final class OptionDialogContent implements B3.o_2 {
    public final String[] options;
    public final MainActivity activity;
    public final String accountKey;
    public final BankPanel bridge;
    public final HashMap values;
    public final int kind;

    public OptionDialogContent(String[] options, MainActivity activity, String accountKey, BankPanel bridge, HashMap values, int kind) {
        this.options = options;
        this.activity = activity;
        this.accountKey = accountKey;
        this.bridge = bridge;
        this.values = values;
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
        String text = String.join("/", options) + " " + values;
        AlertDialogs.alertDialog(new DialogActions.Dismiss(handle), E3.a_2.T0(2131755465, composer), E3.a_2.T0(2131755356, composer), null,
                E3.a_2.T0(2131755357, composer), new DialogActions.Dismiss(handle), false, false, null, null, false, false, null,
                Y.g_2.c(89314789, new TextContent(text, 9), composer), composer, 0, 3072, 8136);
        return o3.p_2.a;
    }
}
