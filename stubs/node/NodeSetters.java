// Stand-in for ComposeUiNode.Companion under a readable name (node.NodeSetters): the same objects as C0.j.
package node;

public final class NodeSetters {
    private NodeSetters() {}
    public static final C0.i_2 constructor = C0.j.b;
    public static final C0.h_2 setMeasurePolicy = C0.j.f;
    public static final C0.h_2 setCompositionLocalMap = C0.j.e;
    public static final C0.h_2 setLocals = C0.j.e;
    public static final C0.h_2 setCompositeKeyHash = C0.j.g;
    public static final C0.h_2 setModifier = C0.j.d;
}
