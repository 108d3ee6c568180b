// Stand-in for androidx.compose.ui.window.DialogProperties under the readable name dialogwindow.DialogOptions (= a1.s_2).
package dialogwindow;

public final class DialogOptions {
    public final a1.s_2 properties;

    public DialogOptions(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
        this.properties = new a1.s_2(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth);
    }
}
