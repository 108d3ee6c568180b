// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under the readable name suspension.CoroutineSingletons.
package suspension;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
