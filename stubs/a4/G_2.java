// Stand-in for kotlin's lazy(mode, initializer) under the R8-merged class a4.G_2 (K).
package a4;

/**
 * Builds a kotlin Lazy in the thread-safety mode of the same name and exposes it through o3.f.
 */
public final class G_2 {
    private G_2() {}

    public static o3.f K(o3.g_2 mode, kotlin.jvm.functions.Function0 initializer) {
        kotlin.LazyThreadSafetyMode real = kotlin.LazyThreadSafetyMode.valueOf(mode.name());
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(real, initializer);
        return new o3.f() {
            @Override
            public Object getValue() { return lazy.getValue(); }

            @Override
            public boolean isInitialized() { return lazy.isInitialized(); }

            @Override
            public String toString() { return lazy.toString(); }
        };
    }
}
