// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler under its minified name T4.u_2.
package T4;

public interface u_2 extends s3.i_2 {
    void handleException(s3.i_2 context, Throwable exception);
}
