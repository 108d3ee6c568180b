// Stand-in for the ComposeUiNode.Constructor type under a readable name (node.NodeFactory); C0.i_2 implements it.
package node;

public interface NodeFactory {
}
