// Stand-in for androidx.compose.ui.hapticfeedback.PlatformHapticFeedback under its minified name s0.b_2 (a = performHapticFeedback(LongPress)).
package s0;

public class b_2 implements a_2 {
    public final android.view.View view;

    public b_2(android.view.View view) { this.view = view; }

    public void a() { if (view != null) view.performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS); }
}
