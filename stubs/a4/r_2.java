// Stand-in for the Compose modifier Modifier.alpha under the minified name a4.r_2 (also reached as app.compose.util.r_2); drawing is a no-op here.
package a4;

public class r_2 {
    protected r_2() {}

    /** Modifier.alpha(alpha) */
    public static d0.ModifierChain b(Object modifier, float alpha) {
        return d0.ModifierChain.with(modifier, "alpha", alpha);
    }
}
