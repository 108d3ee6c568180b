package dialogs;

import app.dialog.AlertDialogs;
import app.dialog.DialogHandle;
import app.dialog.TextContent;
import com.caltavik.xiyou.MainActivity;

/**
 * Item picker of MainActivity ids 18 and 24: title, hint and the option names of one array;
 * the items come in through the shared state from the ItemLoader, which confirm asks again.
 */
public final class PickerDialogContent implements B3.o_2 {
    public final int titleRes;
    public final int hintRes;
    public final int arrayRes;
    public final Q.h0_2 items;
    public final Q.h0_2 hint;
    public final boolean operate;
    public final MainActivity activity;
    public final ItemLoader loader;
    public final String accountKey;

    public PickerDialogContent(int titleRes, int hintRes, int arrayRes, Q.h0_2 items, Q.h0_2 hint, boolean operate,
            MainActivity activity, ItemLoader loader, String accountKey) {
        this.titleRes = titleRes;
        this.hintRes = hintRes;
        this.arrayRes = arrayRes;
        this.items = items;
        this.hint = hint;
        this.operate = operate;
        this.activity = activity;
        this.loader = loader;
        this.accountKey = accountKey;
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
        String[] names = activity.getResources().getStringArray(arrayRes);
        Object list = items.getValue();
        String text = list == null ? (String) hint.getValue() : E3.a_2.T0(hintRes, composer) + " " + list + " " + String.join("/", names);
        AlertDialogs.alertDialog(new DialogActions.Dismiss(handle), E3.a_2.T0(titleRes, composer), E3.a_2.T0(2131755356, composer), null,
                E3.a_2.T0(2131755357, composer), new DialogActions.Dismiss(handle), false, false, null, null, false, false, null,
                Y.g_2.c(1960628139, new TextContent(text, 9), composer), composer, 0, 3072, 8136);
        return o3.p_2.a;
    }
}
