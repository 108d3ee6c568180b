// Stand-in for the ComposeUiNode setter lambdas (Function2<node, value, Unit>) under their minified name C0.h_2.
package C0;

public final class h_2 implements B3.n_2<Object, Object, Object>, KeyHashSetter, node.NodeSetter, node.NodeUpdater,
        node.KeyHashSetter, nodes.NodeSetter {
    public static final int MEASURE_POLICY = 0, LOCALS = 1, KEY_HASH = 2, MODIFIER = 3, DENSITY = 4;
    public final int kind;

    public h_2(int kind) { this.kind = kind; }

    @Override
    public Object x(Object node, Object value) {
        // A node that is not an H_2 is silently left alone here, whereas the library's setter
        // lambdas cast their receiver and would throw.
        if (node instanceof H_2) {
            H_2 n = (H_2) node;
            switch (kind) {
                case MEASURE_POLICY: n.measurePolicy = value; break;
                case LOCALS: n.compositionLocals = value; break;
                case KEY_HASH: n.compositeKeyHash = value instanceof Number ? ((Number) value).intValue() : 0; break;
                case MODIFIER: n.modifier = value; break;
                default: n.density = value; break;
            }
        }
        return o3.p_2.a;
    }
}
