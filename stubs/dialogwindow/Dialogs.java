// Stand-in for androidx.compose.ui.window.Dialog under the readable name dialogwindow.Dialogs.dialog (= a1.f.d).
package dialogwindow;

public final class Dialogs {
    private Dialogs() {}

    public static void dialog(Object onDismissRequest, DialogOptions options, Object content, Q.q_2 composer, int changed) {
        a1.f.d(onDismissRequest, options == null ? null : options.properties, content, composer, changed);
    }
}
