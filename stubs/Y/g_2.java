// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under its minified name Y.g_2.
package Y;

public final class g_2 {
    private g_2() {
    }

    /** rememberComposableLambda(key, block, composer): one lambda object per position, holding the newest block. */
    public static b_2 c(int key, Object block, Q.q_2 composer) {
        Object remembered = composer.N();
        b_2 lambda;
        if (remembered instanceof b_2) {
            lambda = (b_2) remembered;
            lambda.update(block);
        } else {
            lambda = new b_2(key, true, block);
            composer.i0(lambda);
        }
        return lambda;
    }
}
