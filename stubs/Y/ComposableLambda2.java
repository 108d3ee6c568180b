// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the readable alias Y.ComposableLambda2.
package Y;

public final class ComposableLambda2 {
    private ComposableLambda2() {
    }

    /** rememberComposableLambda */
    public static b_2 remember(int key, Object block, Q.q_2 composer) {
        return g_2.c(key, block, composer);
    }
}
