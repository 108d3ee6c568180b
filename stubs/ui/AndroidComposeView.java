// Stand-in for androidx.compose.ui.platform.AndroidComposeView under a readable name (ui.AndroidComposeView): a View holding the
// semantics root; measuring is a no-op and hover exits are only recorded.
package ui;

public class AndroidComposeView extends android.view.View {
    public boolean hoverExitPending;
    public android.view.MotionEvent pendingHoverEvent;
    public android.view.MotionEvent lastHoverExit;
    private final SemanticsOwner semanticsOwner = new SemanticsOwner();

    /** androidx.compose.ui.semantics.SemanticsOwner: the root semantics node. */
    public static final class SemanticsOwner {
        private final semantics.SemanticsNode root = new semantics.SemanticsNode(-1);

        public semantics.SemanticsNode getRoot() { return root; }
    }

    public AndroidComposeView(android.content.Context context) { super(context); }

    public SemanticsOwner getSemanticsOwner() { return semanticsOwner; }

    public void handleHoverExit(android.view.MotionEvent event) { lastHoverExit = event; }

    public void measureLayout(boolean sendPointerUpdate) {}
}
