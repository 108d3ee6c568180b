// Stand-in for ComposeUiNode.Companion under a readable name (node.NodeUpdaters): the same objects as C0.j, plus SetDensity.
package node;

public final class NodeUpdaters {
    private NodeUpdaters() {}
    public static final C0.i_2 constructor = C0.j.b;
    public static final C0.h_2 setMeasurePolicy = C0.j.f;
    public static final C0.h_2 setDensity = C0.j.density;
    public static final C0.h_2 setCompositeKeyHash = C0.j.g;
    public static final C0.h_2 setModifier = C0.j.d;
}
