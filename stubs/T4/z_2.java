// Stand-in for kotlinx.coroutines.DefaultExecutor (the default Delay) under its minified name T4.z_2 (a = instance).
package T4;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class z_2 implements A_2 {
    public static final A_2 a = new z_2();

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private z_2() {}

    @Override
    public void G(long timeMillis, f continuation) {
        // kotlinx.coroutines drops the delayed task on cancellation; this one still fires.
        executor.schedule(() -> continuation.s(kotlin.Unit.INSTANCE), Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
    }
}
