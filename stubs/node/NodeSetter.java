// Stand-in for the ComposeUiNode setter lambda type under a readable name (node.NodeSetter); C0.h_2 implements it.
package node;

public interface NodeSetter {
}
