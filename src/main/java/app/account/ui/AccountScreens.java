/*
 * Opens account pages by registering a Y.b_2 with BulletinRegistry. Each one wraps a PageContent
 * that draws an alert dialog titled by its resource id and shows the account key as its body. The
 * live page and the task log differ only in the key passed to Y.b_2 and in the title resource.
 */
package app.account.ui;

import app.bulletin.BulletinRegistry;
import app.dialog.AlertDialogs;
import app.dialog.DialogHandle;
import app.dialog.SessionController;
import app.dialog.TextContent;
import app.task.GatewayBinder;

import com.caltavik.xiyou.MainActivity;
import dialogs.DialogActions;

/** Account screens MainActivity opens from the account menu: the live page (ids 2, 3) and the task log (1009). */
public final class AccountScreens {
    /**
     * Holds only static entry points and is never instantiated.
     */
    private AccountScreens() {
    }

    /** The account's live page through its bridge; full is the second variant (id 3). */
    public static void showLivePage(MainActivity activity, String accountKey, GatewayBinder bridge, boolean full) {
        // full selects which of the two title resources the page uses; everything else is the same
        // for both variants.
        BulletinRegistry.register(new Y.b_2(-1049208523, true, new PageContent(accountKey, bridge, full ? 2131755461 : 2131755460)));
    }

    /** The account's task log, kept by the log bridge. */
    public static void showTaskLog(MainActivity activity, SessionController bridge, String accountKey) {
        // Uses a key one below the live page's key and its own title resource.
        BulletinRegistry.register(new Y.b_2(-1049208524, true, new PageContent(accountKey, bridge, 2131755437)));
    }

    /**
     * Stores only what the dialog body needs: the key to show and the title resource to look up on
     * each run.
     */
    static final class PageContent implements B3.o_2 {
        final String accountKey;
        final Object bridge;
        final int titleRes;

        PageContent(String accountKey, Object bridge, int titleRes) {
            this.accountKey = accountKey;
            this.bridge = bridge;
            this.titleRes = titleRes;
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
            // Same skip test as the other dialogs: when the masked flags equal 18 and composer.D()
            // holds, S() is called and nothing is drawn.
            if ((flags & 0x13) == 18 && composer.D()) {
                composer.S();
                return o3.p_2.a;
            }
            // Both the dismiss action and the confirm action are Dismiss(handle), so either button
            // only closes the page.
            AlertDialogs.alertDialog(new DialogActions.Dismiss(handle), E3.a_2.T0(titleRes, composer), E3.a_2.T0(2131755356, composer), null,
                    E3.a_2.T0(2131755358, composer), new DialogActions.Dismiss(handle), false, false, null, null, false, false, null,
                    Y.g_2.c(-1049208525, new TextContent(accountKey, 9), composer), composer, 0, 3072, 8136);
            return o3.p_2.a;
        }
    }
}
