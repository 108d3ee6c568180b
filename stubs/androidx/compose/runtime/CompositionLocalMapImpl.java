// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap: the locals visible at a composer position.
package androidx.compose.runtime;

/** An instance of every local-map name (Q.k0_2, Q.CompositionLocalMap, runtime.CompositionLocals, runtime.CompositionContext). */
public final class CompositionLocalMapImpl implements runtime.CompositionContext {
    private final Q.q_2 composer;

    public CompositionLocalMapImpl(Q.q_2 composer) {
        this.composer = composer;
    }

    /** The value of {@code local} at the position this map was taken from. */
    public Object get(Object local) {
        return composer.l(local);
    }
}
