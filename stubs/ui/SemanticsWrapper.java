// Stand-in for androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds under a readable name (ui.SemanticsWrapper: node).
package ui;

public final class SemanticsWrapper {
    public final semantics.SemanticsNode node;

    public SemanticsWrapper(semantics.SemanticsNode node) { this.node = node; }
}
