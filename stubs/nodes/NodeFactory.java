// Stand-in for the ComposeUiNode.Constructor type under a readable name (nodes.NodeFactory); C0.i_2 implements it.
package nodes;

public interface NodeFactory {
}
