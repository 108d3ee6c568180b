// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its minified name Y.b_2.
package Y;

/**
 * A composable lambda: calls its block with the same arguments (composer and changed flags last).
 * It is a Function0..Function4 under the Kotlin, minified and readable names; called as a
 * Function0 it composes itself (inside the running composition, or as a new root).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class b_2 implements B3.n_2, data.Function2, functions.Function2, data.ComposeLambda3,
        functions.ComposeLambda3, functions.Function3, B3.p_2, kotlin.jvm.functions.Function0 {
    public final int key;
    public final boolean tracked;
    private Object block;

    public b_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public b_2(int key, Object block, boolean tracked) {
        this(key, tracked, block);
    }

    /** update: the newest block of the lambda remembered at this position. */
    public void update(Object block) {
        this.block = block;
    }

    public Object getBlock() {
        return block;
    }

    private Object call(Object... args) {
        return androidx.compose.runtime.ComposableLambdas.callBlock(block, args);
    }

    @Override
    public Object invoke() {
        Q.q_2 composer = Q.q_2.currentComposer();
        if (composer != null) {
            return call(composer, 0);
        }
        runtime.ComposeHost.compose(this);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object x(Object p1, Object p2) {
        return call(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return call(p1, p2);
    }

    @Override
    public Object v(Object p1, Object p2, Object p3) {
        return call(p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return call(p1, p2, p3);
    }

    @Override
    public Object t(Object p1, Object p2, Object p3, Object p4) {
        return call(p1, p2, p3, p4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return call(p1, p2, p3, p4);
    }
}
