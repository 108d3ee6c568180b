// Stand-in for the ComposeUiNode.Constructor lambda (a Function0 making a LayoutNode) under its minified name C0.i_2.
package C0;

public final class i_2 implements B3.a_2<Object>, NodeFactory, node.NodeFactory, nodes.NodeFactory {
    @Override public Object e() { return new H_2(); }
}
