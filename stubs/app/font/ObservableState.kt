// Compose's State under AppBridge's name app.font.ObservableState (the one state stand-in).
package app.font

typealias ObservableState = androidx.compose.runtime.State<Any?>
