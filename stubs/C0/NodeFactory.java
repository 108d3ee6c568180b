// Stand-in for the ComposeUiNode.Constructor type under a readable name (C0.NodeFactory); C0.i_2 implements it.
package C0;

public interface NodeFactory {
}
