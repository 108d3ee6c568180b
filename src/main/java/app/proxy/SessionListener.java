package app.proxy;

import com.caltavik.xiyou.account.UserData;

/**
 * The account a request session belongs to, as the request path asks after it: its data, whether
 * it still runs, and where its user messages go.
 */
public interface SessionListener {
    UserData getUserData();

    boolean isRunning();

    boolean canContinue();

    void showToast(String message);

    void logUserMessage(String message);

    void cancelTasks();

    void onIdle();
}
