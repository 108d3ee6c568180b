// Stand-in for ComposeUiNode.Companion under a readable name (node.UiNodeCompanion): the same objects as C0.j.
package node;

public final class UiNodeCompanion {
    private UiNodeCompanion() {}
    public static final C0.i_2 constructor = C0.j.b;
    public static final C0.h_2 measurePolicySetter = C0.j.f;
    public static final C0.h_2 localsSetter = C0.j.e;
    public static final C0.h_2 keyHashSetter = C0.j.g;
    public static final C0.h_2 modifierSetter = C0.j.d;
}
