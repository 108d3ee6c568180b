// Stand-in for androidx.compose.ui.semantics.SemanticsNode under a readable name (semantics.SemanticsNode: id, config, children).
package semantics;

public final class SemanticsNode {
    public final int id;
    public final PropertyMap config = new PropertyMap();
    public final java.util.List<SemanticsNode> children = new java.util.ArrayList<>();

    public SemanticsNode(int id) { this.id = id; }
}
