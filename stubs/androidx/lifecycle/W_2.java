// Stand-in for androidx.lifecycle.ViewModelStore under its minified name W_2 (a = the key to model map).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class W_2 {
    public final LinkedHashMap<String, T_2> a = new LinkedHashMap<>();

    public final T_2 get(String key) {
        return a.get(key);
    }

    /** Stores the model under key; a model it replaces is cleared. */
    public final void put(String key, T_2 viewModel) {
        T_2 old = a.put(key, viewModel);
        if (old != null) {
            old.a();
        }
    }

    /** Clears every stored model and forgets them. */
    public final void clear() {
        for (T_2 viewModel : new ArrayList<>(a.values())) {
            viewModel.a();
        }
        a.clear();
    }
}
