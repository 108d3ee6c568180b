// Stand-in for the DisposableEffect lambda of pinnableItem (an R8 lambda under the minified name A.g_2): on dispose, releases the item.
package A;

public final class g_2 implements B3.k_2<Object, Object> {
    private final Object item;

    public g_2(Object item, int kind) { this.item = item; }

    @Override
    public Object A(Object scope) {
        return (runtime.EffectResult) () -> {
            if (item instanceof B.A_2) ((B.A_2) item).dispose();
        };
    }
}
