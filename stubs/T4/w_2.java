// Stand-in for kotlinx.coroutines.CoroutineScope under its minified name T4.w_2 (p = coroutineContext).
package T4;

public interface w_2 {
    s3.i_2 p();
}
