// Compose's MutableState under AppBridge's name app.state.MutableValueState (the one state stand-in).
package app.state

typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>
