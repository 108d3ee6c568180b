// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under the renamed app.semantics.SemanticsHelper
// (setText: the node's text, as a list like SemanticsProperties.Text).
package app.semantics;

import java.util.Collections;

public final class SemanticsHelper {
    private SemanticsHelper() {}

    public static void setText(PropertyMap map, String text) {
        map.entries.put(semantics.SemanticsKeys.TEXT, Collections.singletonList(text));
    }
}
