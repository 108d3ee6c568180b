// Stand-in for ComposeUiNode.Companion under a readable name (C0.UiNodeOps): the same objects as C0.j.
package C0;

public final class UiNodeOps {
    private UiNodeOps() {}
    public static final i_2 constructor = j.b;
    public static final h_2 setMeasurePolicy = j.f;
    public static final h_2 setCompositionLocals = j.e;
    public static final h_2 setCompositeKeyHash = j.g;
    public static final h_2 setModifier = j.d;
}
