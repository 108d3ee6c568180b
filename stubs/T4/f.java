// Stand-in for kotlinx.coroutines.CancellableContinuation under its minified name T4.f.
package T4;

public interface f<T> extends s3.d_2<T> {
}
