// Stand-in for kotlinx.coroutines.BuildersKt under the readable name T4.BuildersKt (same function as T4.x_2.p).
package T4;

public final class BuildersKt {
    private BuildersKt() {}

    public static Object launch(w_2 scope, s3.i_2 context, int start, B3.n_2 block, int mask) {
        return x_2.p(scope, context, start, block, mask);
    }
}
