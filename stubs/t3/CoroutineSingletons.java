// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under the readable name t3.CoroutineSingletons.
package t3;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
