// Stand-in for kotlin.collections.EmptySet under the readable name util.EmptyCollections (emptySet).
package util;

import java.util.Set;

public final class EmptyCollections {
    public static final Set emptySet = kotlin.collections.SetsKt.emptySet();

    private EmptyCollections() {}
}
