/*
 * Builds the account admin dialog each time v runs. It reads the live values of first and step for
 * the body text and wires the confirm button to a new ImportClickAction over the shared state
 * holders. The holders come from the caller by reference, so whatever the fields hold at the
 * moment v runs is what the import action receives.
 */
package account;

import app.dialog.AlertDialogs;
import app.dialog.DialogHandle;
import app.dialog.TextContent;
import app.account.ImportClickAction;
import dialogs.DialogActions;

/**
 * The account admin dialog (MainActivity.showAccountAdmin): from step 1, four text fields and
 * the option switches and counts; confirm is the admin's ImportClickAction (mode from step: single
 * account from first/second, batch text from third), closing the dialog on success.
 */
public final class AdminDialogContent implements B3.o_2 {
    /**
     * Held unchanged for the life of this object; v reads from them again on every run rather than
     * caching them.
     */
    public final app.task.AccountManager2 bridge;
    public final Q.e0_2 step;
    public final Q.h0_2 first;
    public final Q.h0_2 second;
    public final Q.h0_2 third;
    public final Q.h0_2 fourth;
    public final boolean backend;
    public final Q.h0_2 optionA;
    public final Q.h0_2 optionB;
    public final Q.e0_2 countA;
    public final Q.e0_2 countB;
    public final Q.h0_2 optionC;
    public final Q.h0_2 optionD;
    public final com.caltavik.xiyou.MainActivity activity;
    public final app.bridge.HomeActions host;

    public AdminDialogContent(app.task.AccountManager2 bridge,
            Q.e0_2 step,
            Q.h0_2 first,
            Q.h0_2 second,
            Q.h0_2 third,
            Q.h0_2 fourth,
            boolean backend,
            Q.h0_2 optionA,
            Q.h0_2 optionB,
            Q.e0_2 countA,
            Q.e0_2 countB,
            Q.h0_2 optionC,
            Q.h0_2 optionD,
            com.caltavik.xiyou.MainActivity activity,
            app.bridge.HomeActions host) {
        this.bridge = bridge;
        this.step = step;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.backend = backend;
        this.optionA = optionA;
        this.optionB = optionB;
        this.countA = countA;
        this.countB = countB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.activity = activity;
        this.host = host;
    }

    @Override
    public final Object v(Object arg0, Object arg1, Object arg2) {
        DialogHandle handle = (DialogHandle) arg0;
        Q.q_2 composer = (Q.q_2) arg1;
        // The third argument arrives boxed, so it is unwrapped before the bit tests below; only
        // its low bits are examined.
        int flags = ((Number) arg2).intValue();
        C3.k_2.e(handle, "handle");
        // When neither bit 2 nor bit 4 is set, exactly one of them is added, chosen by
        // composer.g(handle). For example, flags 16 becomes 20 when g is true and 18 when it is
        // false.
        if ((flags & 6) == 0) {
            flags |= composer.g(handle) ? 4 : 2;
        }
        // The mask 0x13 keeps bits 16, 2 and 1, so the test holds only for bit 16 plus bit 2 with
        // bit 1 clear. From 18 the early return happens if composer.D() is true; from 20 the mask
        // gives 16 and the dialog is always built.
        if ((flags & 0x13) == 18 && composer.D()) {
            composer.S();
            return o3.p_2.a;
        }
        // Joined with one space, so a first value of "abc" and a step of 2 give "abc 2".
        String text = first.getValue() + " " + step.getValue();
        // A new action is created on each run so it captures the current handle.
        ImportClickAction onImport = new ImportClickAction(activity, bridge, host, new DialogActions.Dismiss(handle), step, first, second, third,
                optionA, optionB, countA, countB, optionC);
        // The dismiss request closes through the handle. The confirm request instead wraps
        // onImport with a null handle, so pressing confirm runs the import and does not simply
        // close.
        AlertDialogs.alertDialog(new DialogActions.Dismiss(handle), E3.a_2.T0(2131755533, composer), E3.a_2.T0(2131755356, composer), null,
                E3.a_2.T0(2131755541, composer), new DialogActions.Dismiss(null, onImport::invoke), false, false, null, null, false, false, null,
                Y.g_2.c(1179637536, new TextContent(text, 9), composer), composer, 0, 3072, 8136);
        return o3.p_2.a;
    }
}
