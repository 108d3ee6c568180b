// Stand-in: the app's card-background modifier under the minified name app.compose.util.G_2 (D: rounded card of the
// given corner radius, pressed look while held). Drawing is a no-op here; the chain keeps what was asked.
package app.compose.util;

public final class G_2 {
    private G_2() {}

    /** Modifier.card(radius, pressed) */
    public static d0.ModifierChain D(Object modifier, float radius, boolean pressed, Q.q_2 composer, int changed) {
        return d0.ModifierChain.with(modifier, "card", radius, pressed);
    }
}
