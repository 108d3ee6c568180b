// Stand-in for Compose's MainThreadId (AppBridge's name app.state.MainThread).
package app.state;

import android.os.Looper;

public final class MainThread {
    public static final long ID = Looper.getMainLooper().getThread().getId();
}
