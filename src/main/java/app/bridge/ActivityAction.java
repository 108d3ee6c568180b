/*
 * Resolves one of four MainActivity lookups or operations, chosen by the kind fixed at
 * construction, and returns the result from e(). Kind 0 returns the "task_pace_v1" preferences,
 * kind 1 binds the view model's callback, kind 2 reads the auth repository's current key state,
 * and every other kind refreshes the card through that repository.
 */
package app.bridge;

import app.account.AccountViewModel;
import app.assistant.AssistantUtils;
import app.card.SecureCardStore;
import com.caltavik.xiyou.MainActivity;

public final class ActivityAction implements data.ClickAction {
    public final int kind;
    public final MainActivity activity;

    public ActivityAction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object e() {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                AssistantUtils sharedCallbacks = MainActivity.sharedCallbacks;
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the preferences file.
                return activity.getSharedPreferences("task_pace_v1", 0);
            }
            case 1: {
                AccountViewModel viewModel = activity.viewModel;
                // Kind 1 needs the activity's viewModel to be assigned first; when it is null the
                // branch ends in a throw and bindCallback never runs.
                if (viewModel == null) {
                    C3.k_2.i("viewModel");
                    throw null;
                }
                viewModel.bindCallback();
                return o3.p_2.a;
            }
            case 2: {
                SecureCardStore secureCardStore = activity.authRepository;
                if (secureCardStore == null) {
                    C3.k_2.i("authRepository");
                    throw null;
                }
                Object keyState = secureCardStore.getKeyState().value;
                return keyState;
            }
            default: {
                SecureCardStore secureCardStore = activity.authRepository;
                if (secureCardStore == null) {
                    C3.k_2.i("authRepository");
                    throw null;
                }
                Object refreshed = secureCardStore.refreshCard();
                return refreshed;
            }
        }
    }
}
