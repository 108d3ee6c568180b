// Stand-in for androidx.compose.material3.SwitchKt under the minified name a_2 (a = Switch(checked, onCheckedChange, ...)):
// runs its thumb content, if any.
package androidx.compose.material3;

public final class a_2 {
    private a_2() {}

    public static void a(boolean checked, Object onCheckedChange, Object modifier, Object thumbContent, boolean enabled, Object colors,
            Object interactionSource, Q.q_2 composer, int changed) {
        d0.Content.run(thumbContent, composer);
    }
}
