// Stand-in for rememberComposableLambda under the readable name composable.ComposableLambdas (= Y.g_2.c).
package composable;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static Y.b_2 rememberLambda(int key, Object block, Q.q_2 composer) {
        return Y.g_2.c(key, block, composer);
    }
}
