/*
 * Minimal coroutine scope that holds a context, returns it from p and shows it in toString.
 */
package Y4;

public final class d_2 implements coroutinescope.CoroutineScope {
    public final s3.i_2 a;

    public d_2(s3.i_2 a) {
        this.a = a;
    }

    @Override
    public final s3.i_2 p() {
        return this.a;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.a + ")";
    }
}
