// Stand-in for kotlin.coroutines.Continuation under the readable name s3.Continuation (same type as s3.d_2).
package s3;

public interface Continuation<T> extends d_2<T> {
}
