// Stand-in for the restart lambda of pinnableItem (an R8 lambda under the minified name B.u_2): recomposes it with the same arguments.
package B;

public final class u_2 implements B3.n_2<Object, Object, Object> {
    private final Object key;
    private final int index;
    private final B_2 pinnedItemList;
    private final Y.b_2 content;
    private final int changed;

    public u_2(Object key, int index, B_2 pinnedItemList, Y.b_2 content, int changed) {
        this.key = key;
        this.index = index;
        this.pinnedItemList = pinnedItemList;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object x(Object composer, Object ignored) {
        proxy.util.ProxyPoolUtil.pinnableItem(key, index, pinnedItemList, content, (Q.q_2) composer, Q.d_2.X(changed | 1));
        return o3.p_2.a;
    }
}
