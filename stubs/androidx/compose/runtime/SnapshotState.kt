// Stand-in for androidx.compose.runtime.SnapshotStateKt / SnapshotIntStateKt (mutableStateOf, mutableIntStateOf).
package androidx.compose.runtime

fun <T> mutableStateOf(value: T, policy: Q.T_2 = StructuralEqualityPolicy.INSTANCE): SnapshotMutableStateImpl<T> =
    SnapshotMutableStateImpl(value, policy)

/**
 * Stores a boxed Int, unlike the library's primitive state.
 */
fun mutableIntStateOf(value: Int): SnapshotMutableStateImpl<Int> = SnapshotMutableStateImpl(value, null)
