/*
 * Runs one of five small UI actions when e() is invoked, chosen by kind and applied to target,
 * whose type depends on kind. Kind 0 returns a GameReceiver, while the other kinds return o3.p_2.a
 * once their side effect is done.
 */
package app.task;

import android.app.Activity;
import android.os.Handler;
import app.account.ui.AccountScreen;
import app.account.ui.ControllerState;
import app.bridge.StartupSupplier;
import app.game.GameReceiver;

public final class PageAction implements B3.a_2 {
    public final int kind;
    public final Object target;

    /**
     * Arguments arrive as (target, kind), the reverse order of DeferredAction.
     */
    public PageAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object e() {
        switch (kind) {
            case 0:
                AccountSessions accountSessions = (AccountSessions) target;
                B3.a_2 clickAction = accountSessions.callback;
                // Without a callback on the sessions, a StartupSupplier built with 3 supplies the
                // receiver instead.
                if (clickAction == null) {
                    clickAction = new StartupSupplier(3);
                }
                return (GameReceiver) clickAction.e();
            case 1:
                app.account.ui.Callback callback = (app.account.ui.Callback) target;
                // A null callback is ignored.
                if (callback != null) {
                    callback.onComplete();
                }
                return o3.p_2.a;
            case 2:
                ControllerState controllerState = (ControllerState) target;
                // Polling restarts only when the state is both failed and ready; removing the
                // pending retryTask first keeps the old scheduled run from firing beside the new
                // poll.
                if (controllerState.failed) {
                    if (controllerState.ready) {
                        Handler handler = controllerState.handler;
                        if (handler != null) {
                            Runnable runnable = controllerState.retryTask;
                            if (runnable != null) {
                                handler.removeCallbacks(runnable);
                                AccountScreen.pollStatus(controllerState);
                            } else {
                                C3.k_2.i("poller");
                                throw null;
                            }
                        } else {
                            C3.k_2.i("handler");
                            throw null;
                        }
                    }
                }
                return o3.p_2.a;
            case 3:
                Q.e0_2 counter = (Q.e0_2) target;
                // For example, a getValue of 4 is passed on as 5.
                counter.h(counter.getValue().intValue() + 1);
                return o3.p_2.a;
            // Any kind other than 0 to 3 finishes the target Activity.
            default:
                ((Activity) target).finish();
                return o3.p_2.a;
        }
    }

}
