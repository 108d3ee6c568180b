/*
 * Runs a request object against one user's data and hands the outcome, whether success or failure,
 * to the main thread. The outcome is posted as an ActionTask built with the stored listener and
 * payload.
 */
package app.task;

import com.caltavik.xiyou.account.UserData;

public final class AsyncCallTask implements Runnable {
    public final B3.k_2 request;
    public final UserData userData;
    public final String actionName;
    public final SettingsComponents service;
    public final B3.p_2 listener;
    public final Object payload;

    public AsyncCallTask(B3.k_2 request, UserData userData, String actionName, SettingsComponents service, B3.p_2 listener, Object payload) {
        this.request = request;
        this.userData = userData;
        this.actionName = actionName;
        this.service = service;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void run() {
        UserData userData = this.userData;
        ResultPair result;
        try {
            // The cast is inside the try, so a result of the wrong type is caught like any other
            // failure.
            result = (ResultPair) request.A(userData);
        } catch (Throwable error) {
            // Any Throwable becomes a ResultPair with no value and a message of actionName plus
            // the exception's simple class name in full-width brackets, so the listener is still
            // called.
            String friendlyError = actionName + "（" + error.getClass().getSimpleName() + "）。";
            result = new ResultPair(null, friendlyError);
        }
        service.postToMain(new ActionTask(listener, payload, userData, result));
    }
}
