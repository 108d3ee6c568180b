/*
 * Applies the outcome of a dialog action to the dialog's states and to the panel. On success it
 * shows the message, hides and removes the dialog, then reloads the pet or the status depending on
 * dismissOnClose. On failure it shows the message, or a resource string when the message is empty,
 * sets loading and enabled to true, and puts another resource string in subtitle.
 */
package app.character.ui;

import app.bulletin.BulletinHandle;

import checks.Intrinsics;

import runtime.MutableState;
import runtime.State;

public final class StateUpdater {
    public final State visible;
    public final BulletinHandle scope;
    public final State loading;
    public final State enabled;
    public final boolean dismissOnClose;
    public final PetPanel2 host;
    public final State subtitle;

    public StateUpdater(MutableState visible, PetPanel2 host, BulletinHandle scope, boolean dismissOnClose, MutableState loading, MutableState enabled, MutableState subtitle) {
        this.visible = visible;
        this.host = host;
        this.scope = scope;
        this.dismissOnClose = dismissOnClose;
        this.loading = loading;
        this.enabled = enabled;
        this.subtitle = subtitle;
    }

    public final void setMessage(String message, boolean success) {
        Intrinsics.checkParameter(message, "message");
        State visible = this.visible;
        // With this check, a result that arrives after the dialog is hidden changes nothing.
        if (!(Boolean) visible.getValue()) {
            return;
        }
        PetPanel2 host = this.host;
        if (success) {
            host.showToast(message);
            visible.setValue(Boolean.FALSE);
            scope.remove();
            if (dismissOnClose) {
                host.reloadPet();
            } else {
                host.loadStatus(null, false);
            }
            return;
        }
        if (message.length() == 0) {
            message = host.getResources2().getString(2131755170);
            Intrinsics.checkExpression(message, "getString(...)");
        }
        host.showToast(message);
        Boolean trueValue = Boolean.TRUE;
        loading.setValue(trueValue);
        enabled.setValue(trueValue);
        String text = host.getResources2().getString(2131755254);
        subtitle.setValue(text);
    }
}
