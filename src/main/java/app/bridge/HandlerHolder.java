package app.bridge;

import android.os.Handler;

/**
 * The main-thread handler the account screens and the task log post their UI updates to.
 */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
