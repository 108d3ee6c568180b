package dialogs;

import app.dialog.AlertDialogs;
import app.dialog.DialogHandle;
import app.dialog.TextContent;
import app.bridge.ActivityAction;
import app.bulletin.BulletinRegistry;
import app.dialog2.StateHolder;
import app.task.RoleManager;
import app.task.TabLoadTask;
import app.task.ThreadUtils;
import runtime.AppRuntime;

import java.util.ArrayList;
import java.util.List;

/** Account dialog commands MainActivity runs directly: a confirm prompt and the list load of id 15. */
public final class DialogActions {
    private DialogActions() {
    }

    /** Opens a confirm prompt for the accounts; confirming runs the callback MainActivity hands in. */
    public static void confirm(List<String> accountKeys, RoleManager bridge, int titleRes, int messageRes, ActivityAction callback) {
        BulletinRegistry.register(new Y.b_2(-1270871455, true, new ConfirmContent(accountKeys, bridge, titleRes, messageRes, callback)));
    }

    /** Fills the state with the account's list, the same way id 16 does: empty without an active session. */
    public static void loadInto(String accountKey, RoleManager bridge, Q.h0_2 items) {
        StateHolder sink = new StateHolder(items);
        app.api.ApiClient session = bridge.gateways.sessionFor(accountKey);
        if (!AppRuntime.isActive(session)) {
            bridge.postListResult(sink, new ArrayList());
        } else {
            ThreadUtils.post(accountKey, new TabLoadTask(session, bridge, session.user(), sink));
        }
    }

    /** The confirm prompt: title and message from the caller; confirm runs its callback and closes. */
    static final class ConfirmContent implements B3.o_2 {
        final List<String> accountKeys;
        final RoleManager bridge;
        final int titleRes;
        final int messageRes;
        final ActivityAction callback;

        ConfirmContent(List<String> accountKeys, RoleManager bridge, int titleRes, int messageRes, ActivityAction callback) {
            this.accountKeys = accountKeys;
            this.bridge = bridge;
            this.titleRes = titleRes;
            this.messageRes = messageRes;
            this.callback = callback;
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
            AlertDialogs.alertDialog(new Dismiss(handle), E3.a_2.T0(titleRes, composer), E3.a_2.T0(2131755356, composer), null,
                    E3.a_2.T0(2131755357, composer), new Dismiss(handle, callback::e), false, false, null, null, false, false, null,
                    Y.g_2.c(-1270871455, new TextContent(E3.a_2.T0(messageRes, composer), 9), composer), composer, 0, 3072, 8136);
            return o3.p_2.a;
        }
    }

    /** Closes the dialog; with a follow-up, runs it first. The added dialogs of MainActivity share it. */
    public static final class Dismiss implements B3.a_2 {
        final DialogHandle handle;
        final Runnable then;

        public Dismiss(DialogHandle handle) {
            this(handle, null);
        }

        public Dismiss(DialogHandle handle, Runnable then) {
            this.handle = handle;
            this.then = then;
        }

        @Override
        public Object e() {
            if (then != null) {
                then.run();
            }
            handle.remove();
            return o3.p_2.a;
        }
    }
}
