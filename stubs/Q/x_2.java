// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under its minified name Q.x_2 (a = scope).
package Q;

public class x_2 implements androidx.compose.runtime.RememberedEffect {
    public final T4.w_2 a;

    public x_2(T4.w_2 scope) {
        this.a = scope;
    }

    /** The scope leaves the composition; coroutines of the minified scope have no job to cancel. */
    @Override
    public void onForgotten() {
    }
}
