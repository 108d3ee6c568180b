// Stand-in for lifecycle's MutableCreationExtras (the app's name app.extras.BaseExtras): the extras a ViewModel factory is given, in a map.
package app.extras;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.LinkedHashMap;

public class BaseExtras extends CreationExtras {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public BaseExtras(int i) {
    }
}
