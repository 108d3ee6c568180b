// Stand-in helper for how Compose UI composables run their content lambdas: inside a group of the composer, with changed = 0.
package d0;

public final class Content {
    private Content() {}

    private static final int KEY = 0x436f6e74;

    /** Runs a composable lambda (composer, changed) in its own group. */
    public static void run(Object content, Object composer) {
        if (!(content instanceof kotlin.jvm.functions.Function2)) return;
        begin(composer);
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
        end(composer);
    }

    /** Runs a composable lambda with a receiver scope (scope, composer, changed) in its own group. */
    public static void run(Object content, Object scope, Object composer) {
        if (content instanceof kotlin.jvm.functions.Function3) {
            begin(composer);
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(scope, composer, 0);
            end(composer);
        } else {
            run(content, composer);
        }
    }

    private static void begin(Object composer) { if (composer instanceof Q.q_2) ((Q.q_2) composer).Y(KEY); }

    private static void end(Object composer) { if (composer instanceof Q.q_2) ((Q.q_2) composer).q(false); }

    /** remember { factory() } through the composer's slots, so the same object comes back on recomposition. */
    public static Object remember(Object composer, int key, kotlin.jvm.functions.Function0<?> factory) {
        if (!(composer instanceof Q.q_2)) return factory.invoke();
        Q.q_2 c = (Q.q_2) composer;
        c.Y(key);
        Object v = c.N();
        if (v == Q.m_2.a) {
            v = factory.invoke();
            c.i0(v);
        }
        c.q(false);
        return v;
    }
}
