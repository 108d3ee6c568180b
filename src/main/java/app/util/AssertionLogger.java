package app.util;

import app.character.ui.DispatchLambda;

/** Coroutine result check and a one-line text row. */
public final class AssertionLogger {
    private AssertionLogger() {
    }

    /** Rethrows when a suspended call resumed with a failure. */
    public static final void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Draws label as a single line of body text. */
    public static final void renderLine(String label, Q.q_2 composer, int changed) {
        composer.a0(-1553316711);
        int dirty = (changed & 6) == 0 ? (composer.g(label) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            N.T0_2.b(label, null, 0L, app.keepalive.AppHelpers.sp(13), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    composer, dirty & 0xe | 3072, 3120, 120822);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchLambda(label, changed, 6);
        }
    }
}
