// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process, an AAR) under its minified name G_2
// (a started count, b resumed count, c pause sent, d stop sent, e handler, f registry).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

/**
 * Sends process-wide lifecycle events based on counts of started and resumed activities. Unlike
 * ProcessLifecycleOwner, attach registers no activity callbacks, so the counts change only through
 * these activity methods.
 */
public class G_2 implements LifecycleOwner {
    static final long TIMEOUT_MS = 700;

    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public Handler e;
    public final v_2 f = new v_2(this);

    private final Runnable delayedPauseRunnable = () -> {
        dispatchPauseIfNeeded();
        dispatchStopIfNeeded();
    };

    public G_2() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }

    public void attach() {
        e = new Handler(Looper.getMainLooper());
        f.d(Lifecycle.Event.ON_CREATE);
    }

    public void activityStarted() {
        a++;
        if (a == 1 && d) {
            f.d(Lifecycle.Event.ON_START);
            d = false;
        }
    }

    public void activityResumed() {
        b++;
        if (b == 1) {
            if (c) {
                f.d(Lifecycle.Event.ON_RESUME);
                c = false;
            } else {
                e.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    public void activityPaused() {
        b--;
        if (b == 0) {
            e.postDelayed(delayedPauseRunnable, TIMEOUT_MS);
        }
    }

    public void activityStopped() {
        a--;
        dispatchStopIfNeeded();
    }

    void dispatchPauseIfNeeded() {
        if (b == 0) {
            c = true;
            f.d(Lifecycle.Event.ON_PAUSE);
        }
    }

    void dispatchStopIfNeeded() {
        if (a == 0 && c) {
            f.d(Lifecycle.Event.ON_STOP);
            d = true;
        }
    }
}
