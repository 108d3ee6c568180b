// Stand-in for androidx.compose.ui.platform.SemanticsNodeCopy under a readable name (ui.SemanticsSnapshot: the node's properties then).
package ui;

public final class SemanticsSnapshot {
    public final java.util.Map<Object, Object> properties;
    public final Object currentNodes;

    public SemanticsSnapshot(semantics.SemanticsNode node, Object currentNodes) {
        this.properties = new java.util.LinkedHashMap<>(node.config.entries);
        this.currentNodes = currentNodes;
    }
}
