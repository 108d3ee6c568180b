// Stand-in for kotlinx.coroutines.android.AndroidExceptionPreHandler under its minified name U4.b_2 (on API 28+ it
// leaves the exception to the thread's handler, as here).
package U4;

public final class b_2 implements T4.u_2 {
    public b_2() {
    }

    @Override
    public void handleException(s3.i_2 context, Throwable exception) {
    }
}
