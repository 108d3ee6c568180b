// Stand-in for the Compose Recomposer/Composition host: the composer instance that runs a setContent body.
package runtime;

/**
 * The composer object every composition uses (it is an instance of every composer name).
 * Entry for the Activity side: {@link #compose(android.content.Context, Object)}.
 */
public class ComposeHost extends Q.Composer {
    /**
     * Composes {@code content} now and again whenever a state it read changes. {@code content} is
     * a composable lambda: a Function2 of (composer, changed flags), e.g. a Y.b_2 from
     * composableLambdaInstance, also when cast to Function0.
     */
    public static ComposeHost compose(android.content.Context context, Object content) {
        ComposeHost host = new ComposeHost();
        host.context = context;
        host.setContent(content);
        return host;
    }

    public static ComposeHost compose(Object content) {
        return compose(null, content);
    }
}
