// Stand-in for androidx.compose.ui.window.DialogLayout under the readable name dialogwindow.DialogHostLayout (its window).
package dialogwindow;

public class DialogHostLayout extends android.widget.FrameLayout implements WindowOwner {
    public final android.view.Window window;

    public DialogHostLayout(android.content.Context context, android.view.Window window) {
        super(context);
        this.window = window;
    }
}
