// Stand-in for androidx.compose.ui.node.DelegatableNodeKt helpers under the minified name C0.f (t requireCoordinator, f pop).
package C0;

public final class f {
    private f() {}

    /** requireCoordinator: no coordinators exist here; the node itself stands for its position. */
    public static Object t(Object node, int kind) { return node; }

    /** addLayoutNodeChildren: no layout children exist here, so nothing is added. */
    public static void b(S.d_2 stack, Object node) {}

    /** Pops the last entry of a MutableVector of nodes, or null when it is null or empty. */
    public static d0.p_2 f(S.d_2 stack) {
        if (stack == null || stack.c == 0) return null;
        int last = stack.c - 1;
        Object top = stack.a[last];
        stack.a[last] = null;
        stack.c = last;
        return (d0.p_2) top;
    }
}
