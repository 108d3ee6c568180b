// Stand-in for kotlin.coroutines.CoroutineContext under its minified name s3.i_2 (elements are contexts of their own here).
package s3;

public interface i_2 {
}
