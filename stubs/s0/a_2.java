// Stand-in for androidx.compose.ui.hapticfeedback.HapticFeedback under its minified name s0.a_2.
package s0;

public interface a_2 {
}
