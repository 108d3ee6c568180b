// Stand-in for androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat under a readable name (ui.ViewLayoutHandler).
package ui;

public class ViewLayoutHandler {
    public final AndroidComposeView view;
    public boolean semanticsChangePending;
    public int semanticsChecks;

    public ViewLayoutHandler(AndroidComposeView view) { this.view = view; }

    /** checkForSemanticsChanges: counts the checks; there is no accessibility service to notify here. */
    public void checkForSemanticsChanges() { semanticsChecks++; }
}
