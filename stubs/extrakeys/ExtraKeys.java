// Stand-in for lifecycle's ViewModelProvider.VIEW_MODEL_KEY (AppBridge's name extrakeys.ExtraKeys): the extras key of the model's key.
package extrakeys;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ExtraKeys {
    public static final CreationExtras.Key<String> VIEW_MODEL_KEY = new CreationExtras.Key<String>() {
    };
}
