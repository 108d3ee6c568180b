// Stand-in for androidx.compose.ui.res.StringResources_androidKt.stringResource as the runtime's helpers need it.
package androidx.compose.runtime;

public final class ComposerResources {
    private ComposerResources() {
    }

    /** The string of {@code resId} from the composition's context. */
    public static String string(Q.q_2 composer, int resId) {
        android.content.Context context = composer.context;
        if (context == null) {
            throw new IllegalStateException("composition has no Android context for resource " + resId);
        }
        return context.getResources().getString(resId);
    }
}
