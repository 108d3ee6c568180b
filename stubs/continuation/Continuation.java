// Stand-in for kotlin.coroutines.Continuation under the readable name continuation.Continuation (a s3.Continuation).
package continuation;

public interface Continuation<T> extends s3.Continuation<T> {
}
