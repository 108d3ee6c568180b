/*
 * A click handler for three menu entries, chosen by kind. Each entry first clears the checked
 * state in composer, and each requires activity to be a MainActivity because of the cast. Kinds 0
 * and 1 open an action panel with a support or community title. Its Dispatcher either shows the
 * panel plainly when the admin bridge has no data directory, or waits for a background thread that
 * loads a QR image from that directory. Any other kind registers, with the bulletin registry, a
 * composable block built from HomeActions and the activity.
 */
package app.account;

import app.task.AccountManager2;
import app.task.Dispatcher;

import app.bulletin.BulletinRegistry;
import app.character.ui.ContentLambda2;
import app.update.ConfigRegistry;
import app.update.QrLoadTask;

import blocks.ComposableBlock;

import data.ClickAction;

import app.bridge.ActionPanel;
import app.bridge.HomeActions;
import app.bridge.StartupSupplier;

import lang.UnitValue;

import runtime.StateHolder;

import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.R;

import java.io.File;
import java.util.HashMap;

public final class MenuActionInvoker implements ClickAction {
    public final int kind;
    public final AccountMenuHost activity;
    public final StateHolder composer;

    public MenuActionInvoker(AccountMenuHost activity,
            StateHolder composer, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.composer = composer;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ScreenComponents.setChecked(composer, false);
                MainActivity mainActivity = (MainActivity) activity;
                AccountManager2 bridge = mainActivity.accountAdminBridge;
                ActionPanel result = new ActionPanel(mainActivity, R.string.assistant_support_title);
                HashMap map = ConfigRegistry.entries;
                Dispatcher loader = new Dispatcher(bridge, result, 1);
                StartupSupplier mapper = new StartupSupplier(13);
                File resolver = bridge.dataDir;
                // Without a data directory there is no QR file to read, so the panel is dispatched
                // plainly right away.
                if (resolver == null) {
                    loader.dispatchPlain();
                } else {
                    // The image load runs off the calling thread, and this thread name is shared
                    // with the community case.
                    new Thread(new QrLoadTask(resolver, loader, mapper, "assistant-support-qr.jpg", 0), "assistant-storefront-qr").start();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ScreenComponents.setChecked(composer, false);
                MainActivity mainActivity2 = (MainActivity) activity;
                AccountManager2 bridge2 = mainActivity2.accountAdminBridge;
                ActionPanel result2 = new ActionPanel(mainActivity2, R.string.assistant_community_title);
                HashMap map2 = ConfigRegistry.entries;
                // This follows the same flow as kind 0, but with Dispatcher mode 0, supplier 12
                // and the community image file name.
                Dispatcher loader2 = new Dispatcher(bridge2, result2, 0);
                StartupSupplier mapper2 = new StartupSupplier(12);
                File resolver2 = bridge2.dataDir;
                if (resolver2 == null) {
                    loader2.dispatchPlain();
                } else {
                    new Thread(new QrLoadTask(resolver2, loader2, mapper2, "assistant-community-qr.jpg", 0), "assistant-storefront-qr").start();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ScreenComponents.setChecked(composer, false);
                MainActivity mainActivity3 = (MainActivity) activity;
                HomeActions actions = new HomeActions(mainActivity3);
                BulletinRegistry registry = BulletinRegistry.instance;
                ContentLambda2 slot = new ContentLambda2(actions, 4, mainActivity3);
                // The block wraps a content slot holding HomeActions and the activity, and it is
                // handed to the static register call.
                BulletinRegistry.register(new ComposableBlock(-306739734, slot, true));
                return UnitValue.INSTANCE;
            }
        }
    }
}
