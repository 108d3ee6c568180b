// Compose's State under AppBridge's name app.state.ValueHolder (the one state stand-in).
package app.state

typealias ValueHolder = androidx.compose.runtime.State<Any?>
