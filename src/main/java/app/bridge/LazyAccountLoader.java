/*
 * Shows or refreshes a CacheManagerScreen for one account as Index results arrive. The screens
 * array acts as a one-slot holder: the first live result creates the screen, registers it as a
 * bulletin and stores it in slot 0, and each later result only calls setContent on the stored
 * screen.
 */
package app.bridge;

import app.bulletin.BulletinRegistry;
import app.cache2.CacheManagerScreen;
import app.character.ui.ContentLambda2;
import app.fairy.Index;
import app.task.ResultCallback2;

import com.caltavik.xiyou.MainActivity;

public final class LazyAccountLoader implements ResultCallback2 {
    public final MainActivity activity;
    public final CacheManagerScreen[] screens;
    public final String accountKey;

    public LazyAccountLoader(MainActivity mainActivity, CacheManagerScreen[] cacheManagerScreenArr, String str) {
        this.activity = mainActivity;
        this.screens = cacheManagerScreenArr;
        this.accountKey = str;
    }

    @Override // app.task.ResultCallback2
    public final void onResult(Index result) {
        MainActivity mainActivity = this.activity;
        // Nothing happens once the activity is finishing or destroyed, including storing a screen.
        if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
            CacheManagerScreen[] cacheManagerScreenArr = this.screens;
            CacheManagerScreen cacheManagerLoader = cacheManagerScreenArr[0];
            if (cacheManagerLoader == null) {
                String accountKey = this.accountKey;
                AccountActions actionListener = new AccountActions(mainActivity, accountKey);
                BloodAction onBlock = new BloodAction(mainActivity, accountKey, 1);
                CacheManagerScreen loader = new CacheManagerScreen(actionListener);
                BulletinRegistry registry = BulletinRegistry.instance;
                ContentLambda2 contentLambda2 = new ContentLambda2(onBlock, 15, loader);
                BulletinRegistry.register(new Y.b_2(-474433605, contentLambda2, true));
                // Content is set after registration and before the slot is filled, so the next
                // result finds the screen and updates it instead of registering another.
                loader.setContent(result);
                cacheManagerScreenArr[0] = loader;
                return;
            }
            cacheManagerLoader.setContent(result);
        }
    }
}
