// Stand-in for androidx.lifecycle.LegacySavedStateHandleController (lifecycle-viewmodel-savedstate, an AAR) under its minified name N_2
// (a = attachHandleIfNeeded): ties a model to a saved-state registry once, and lets it go when the lifecycle is destroyed.
package androidx.lifecycle;

import java.util.Map;
import java.util.WeakHashMap;

public final class N_2 {
    private static final Map<T_2, Object> attached = new WeakHashMap<>();

    private N_2() {
    }

    public static void a(T_2 viewModel, Object registry, Lifecycle lifecycle) {
        synchronized (attached) {
            if (attached.containsKey(viewModel)) {
                return;
            }
            attached.put(viewModel, registry);
        }
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                synchronized (attached) {
                    attached.remove(viewModel);
                }
            }
        });
    }
}
