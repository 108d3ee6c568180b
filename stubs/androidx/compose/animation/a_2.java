// Stand-in for androidx.compose.animation.AnimatedVisibilityKt under its minified name a_2 (b = AnimatedVisibility(visible, ...)):
// with no animation clock, visible content runs and hidden content does not.
package androidx.compose.animation;

public final class a_2 {
    private a_2() {}

    public static void b(boolean visible, Object modifier, Object enter, Object exit, String label, Object content, Object composer,
            int changed) {
        if (visible) d0.Content.run(content, t.i_2.a, composer);
    }
}
