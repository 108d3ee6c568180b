/*
 * Draws one pass of the alert dialog body into the given composer. It skips when the runtime
 * allows it, draws nothing while visible is false, and otherwise lays out the title, the content
 * lambda and up to three buttons. Each button's click is wrapped in a ConditionalRunnable built
 * with the shared dismissState. The confirm button's lambda chains the caller's action with the
 * dismiss action.
 */
package app.bulletin;

import app.font.FontWeight;
import app.keepalive.AppHelpers;
import functions.ClickAction;
import functions.ComposeLambda3;
import functions.Function2;
import material.BasicText;
import o3.Unit;
import runtime.Composer;
import runtime.MutableState;

/**
 * Body of DialogComponents.alertDialog: title, the caller's content, then the buttons (dismiss
 * and third outlined, confirm filled), shown while visible is true. A button without its own
 * action dismisses the dialog; confirm also dismisses when dismissOnConfirm is set. Clicks made
 * while the dialog is dismissing are dropped.
 */
public final class AlertDialogContent implements Function2 {
    public final ClickAction onBack;
    public final DismissState dismissState;
    public final int durationMs;
    public final boolean animationsEnabled;
    public final MutableState visible;
    public final String title;
    public final boolean compact;
    public final String dismissText;
    public final String confirmText;
    public final String thirdText;
    public final ComposeLambda3 content;
    public final ClickAction thirdAction;
    public final ClickAction dismiss;
    public final ClickAction dismissAction;
    public final boolean confirmEnabled;
    public final boolean dismissOnConfirm;
    public final ClickAction confirmAction;

    public AlertDialogContent(ClickAction clickAction, DismissState dismissState, int i7, boolean z6, MutableState state, String str, boolean z9, String str2, String str3, String str4, ComposeLambda3 composeLambda3, ClickAction clickAction2, ClickAction clickAction3, ClickAction clickAction4, boolean z10, boolean z11, ClickAction clickAction5) {
        this.onBack = clickAction;
        this.dismissState = dismissState;
        this.durationMs = i7;
        this.animationsEnabled = z6;
        this.visible = state;
        this.title = str;
        this.compact = z9;
        this.dismissText = str2;
        this.confirmText = str3;
        this.thirdText = str4;
        this.content = composeLambda3;
        this.thirdAction = clickAction2;
        this.dismiss = clickAction3;
        this.dismissAction = clickAction4;
        this.confirmEnabled = z10;
        this.dismissOnConfirm = z11;
        this.confirmAction = clickAction5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two bits equal to 2 mean no argument changed; if the composer also allows skipping,
        // the output of the previous pass is kept as it is.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipGroup();
            return Unit.INSTANCE;
        }
        // Like AnimatedVisibility: the body enters once visible turns true after the first pass and
        // leaves when a dismiss hides it.
        if (!((Boolean) this.visible.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        // The title is drawn at 17 sp in medium weight; a null title leaves only the content and
        // the buttons.
        if (this.title != null) {
            BasicText.basicText(this.title, null, 0L, AppHelpers.sp(17), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131030);
        }
        d0.Content.run(this.content, z.s_2.a, composer);
        if (this.dismissText != null) {
            // A dedicated dismissAction takes precedence; when it is null, the button falls back
            // to the shared dismiss.
            ClickAction onClick = this.dismissAction != null ? this.dismissAction : this.dismiss;
            DialogComponents.dialogButton(this.dismissText, true, false, this.compact, new ConditionalRunnable(this.dismissState, (B3.ClickAction) onClick, 1), composer, 0);
        }
        // The third button needs both a label and an action; a label alone draws nothing, and
        // unlike the dismiss button it has no fallback.
        if (this.thirdText != null && this.thirdAction != null) {
            DialogComponents.dialogButton(this.thirdText, true, false, this.compact, new ConditionalRunnable(this.dismissState, (B3.ClickAction) this.thirdAction, 1), composer, 0);
        }
        if (this.confirmText != null) {
            // Copied into locals so the lambda captures the values of this pass rather than
            // reading the fields later.
            ClickAction action = this.confirmAction;
            ClickAction dismiss = this.dismiss;
            boolean thenDismiss = this.dismissOnConfirm;
            B3.ClickAction onConfirm = () -> {
                if (action != null) {
                    action.invoke();
                }
                // With no action, only dismiss runs; an action with dismissOnConfirm false runs
                // alone and leaves the dialog open; with it true, the action runs first and then
                // dismiss.
                if (action == null || thenDismiss) {
                    dismiss.invoke();
                }
                return Unit.INSTANCE;
            };
            // Only the confirm button takes confirmEnabled and is filled; the other two are always
            // enabled and outlined.
            DialogComponents.dialogButton(this.confirmText, this.confirmEnabled, true, this.compact, new ConditionalRunnable(this.dismissState, onConfirm, 1), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
