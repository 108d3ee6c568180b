// Stand-in for the ComposeUiNode setter lambda type under a readable name (nodes.NodeSetter); C0.h_2 implements it.
package nodes;

public interface NodeSetter {
}
