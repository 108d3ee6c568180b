// Stand-in for androidx.compose.ui.semantics.SemanticsProperties under a readable name (semantics.SemanticsKeys: TEXT).
package semantics;

public final class SemanticsKeys {
    private SemanticsKeys() {}

    public static final PropertyKey TEXT = new PropertyKey("Text");
}
