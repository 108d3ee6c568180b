// Stand-in for kotlin.coroutines.Continuation under its minified name s3.d_2 (i = getContext, s = resumeWith).
package s3;

public interface d_2<T> {
    i_2 i();

    void s(Object result);
}
