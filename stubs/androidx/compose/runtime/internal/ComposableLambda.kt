// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance.
package androidx.compose.runtime.internal

/** A composable lambda that is not remembered (built outside composition). */
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): Y.b_2 = Y.b_2(key, tracked, block)
