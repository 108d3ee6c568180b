// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under a readable name (semantics.PropertyMap: entries by key).
package semantics;

public final class PropertyMap extends app.semantics.PropertyMap {
}
