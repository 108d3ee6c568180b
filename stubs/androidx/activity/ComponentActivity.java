// Stand-in for androidx.activity.ComponentActivity (activity, an AAR) on android-all's Activity: a lifecycle owner with a ViewModel store.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.W_2;
import androidx.lifecycle.v_2;

public class ComponentActivity extends Activity implements LifecycleOwner {
    private final v_2 lifecycleRegistry = new v_2(this);
    private W_2 viewModelStore;

    public ComponentActivity() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Builds a fresh store on first call, even before attachment, and never reuses one kept across
     * a configuration change; the library throws before attachment and retains the store.
     */
    public W_2 getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new W_2();
        }
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.d(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.d(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.d(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.d(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.d(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    /** Models are cleared unless the activity is only being recreated for a configuration change. */
    @Override
    protected void onDestroy() {
        lifecycleRegistry.d(Lifecycle.Event.ON_DESTROY);
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
