// Stand-in for Compose's SaveableStateRegistryImpl (AppBridge's name app.saveable.ProviderRegistry): value providers by key.
package app.saveable;

import java.util.LinkedHashMap;
import java.util.List;

public class ProviderRegistry {
    public final LinkedHashMap<String, List<Object>> providers = new LinkedHashMap<>();
}
