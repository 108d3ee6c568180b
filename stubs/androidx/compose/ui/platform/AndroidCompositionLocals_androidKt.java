// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (b = LocalContext, f = LocalView), plus the
// helpers the Compose UI stand-ins use to make their composition locals.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {}

    /** LocalContext: the context of the composer that reads it (else the application), unless a provider gives one. */
    public static final Q.P0_2 b = computed(() -> context());

    /** LocalView: a View on that context, unless a provider gives one. */
    public static final Q.P0_2 f = computed(() -> {
        android.content.Context c = context();
        return c == null ? null : new android.view.View(c);
    });

    /** A composition local whose default is a fixed value. */
    public static Q.P0_2 local(Object defaultValue) {
        return new Q.P0_2(() -> defaultValue);
    }

    /** A composition local whose default is computed at each read (not cached). */
    public static Q.P0_2 computed(kotlin.jvm.functions.Function0<?> factory) {
        return new Q.P0_2(factory) {
            @Override public Object defaultValue() { return factory.invoke(); }
        };
    }

    static android.content.Context context() {
        Q.q_2 composer = Q.q_2.currentComposer();
        if (composer != null && composer.context != null) {
            return composer.context;
        }
        return android.app.ActivityThread.currentApplication();
    }
}
