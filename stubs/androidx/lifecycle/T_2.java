// Stand-in for androidx.lifecycle.ViewModel under its minified name T_2 (a() = clear()); the real-named ViewModel extends it.
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class T_2 {
    private final Set<Closeable> closeables = new LinkedHashSet<>();
    private volatile boolean cleared;

    /** Closed when the model is cleared; a model already cleared closes it at once. */
    public void addCloseable(Closeable closeable) {
        if (cleared) {
            closeQuietly(closeable);
            return;
        }
        synchronized (closeables) {
            closeables.add(closeable);
        }
    }

    protected void onCleared() {
    }

    /** clear(): closes what was added, then calls onCleared. */
    public final void a() {
        cleared = true;
        synchronized (closeables) {
            for (Closeable closeable : closeables) {
                closeQuietly(closeable);
            }
            closeables.clear();
        }
        onCleared();
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
