// Stand-in for androidx.compose.animation EnterExitTransitionKt under a readable name (t.Transitions: fadeIn, fadeOut, scaleIn, scaleOut).
package t;

public final class Transitions {
    private Transitions() {}

    /** fadeIn$default(animationSpec, mask): from alpha 0. */
    public static EnterTransition fadeIn(Object animationSpec, int mask) {
        return new EnterTransition(EnterTransition.one("fadeIn", animationSpec, 0f));
    }

    /** fadeOut$default(animationSpec, mask): to alpha 0. */
    public static ExitTransition fadeOut(Object animationSpec, int mask) {
        return new ExitTransition(EnterTransition.one("fadeOut", animationSpec, 0f));
    }

    public static EnterTransition scaleIn(Object animationSpec, float initialScale) {
        return new EnterTransition(EnterTransition.one("scaleIn", animationSpec, initialScale));
    }

    public static ExitTransition scaleOut(Object animationSpec, float targetScale) {
        return new ExitTransition(EnterTransition.one("scaleOut", animationSpec, targetScale));
    }
}
