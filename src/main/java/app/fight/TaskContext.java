/*
 * Per-run bundle of the lane key, account data, scope, runner holder, starting thread and cache
 * lease, plus a cancellation flag.
 */
package app.fight;

import app.cache.CacheLease;
import com.caltavik.xiyou.account.UserData;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class TaskContext {
    public final String laneKey;
    public final UserData userData;
    public final TaskScope session;
    public final TaskRunner5 holder;
    public final Thread startThread;
    public final CacheLease callback;
    public final AtomicBoolean cancelled;

    public TaskContext(String laneKey, UserData userData, TaskScope session, TaskRunner5 holder,
                       Thread startThread, CacheLease callback) {
        // Only userData is null-checked; the other references may be null.
        Intrinsics.checkNotNullParameter(userData, "userData");
        this.laneKey = laneKey;
        this.userData = userData;
        this.session = session;
        this.holder = holder;
        this.startThread = startThread;
        this.callback = callback;
        // Each context gets its own fresh flag, so cancelling one run never marks another as
        // cancelled.
        this.cancelled = new AtomicBoolean(false);
    }
}
