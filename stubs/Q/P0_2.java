// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (compositionLocalOf) under its minified name Q.P0_2.
package Q;

/** A composition local; its default comes from the factory, computed once. */
public class P0_2 implements state.LocalColorKey {
    private final kotlin.jvm.functions.Function0<?> defaultFactory;
    private boolean computed;
    private Object value;

    public P0_2(kotlin.jvm.functions.Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    @Override
    public synchronized Object defaultValue() {
        if (!computed) {
            value = defaultFactory == null ? null : defaultFactory.invoke();
            computed = true;
        }
        return value;
    }
}
