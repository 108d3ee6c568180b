/*
 * Posts a new task object to the owner's bridge for a stored ActionPanel callback.
 * dispatchWithText wraps the text in an ActorInfo, and dispatchPlain posts a Handle. Each call
 * creates a fresh object. Mode 0 passes 0 as the variant argument, and any other mode passes 1.
 */
package app.task;

import app.bridge.ActionPanel;

public final class Dispatcher {
    /**
     * Only 0 is handled distinctly. Every other value falls into the default branch and is posted
     * as variant 1.
     */
    public final int mode;
    public final AccountSessions owner;
    public final ActionPanel callback;

    public final void dispatchWithText(String text) {
        switch (this.mode) {
            case 0: {
                ActorInfo actorInfo = new ActorInfo(this.callback, text, 0);
                this.owner.bridge.post(actorInfo);
                return;
            }
            default: {
                ActorInfo actorInfo2 = new ActorInfo(this.callback, text, 1);
                this.owner.bridge.post(actorInfo2);
                return;
            }
        }
    }

    public final void dispatchPlain() {
        switch (this.mode) {
            case 0: {
                Handle handle = new Handle(this.callback, 0);
                this.owner.bridge.post(handle);
                return;
            }
            default: {
                Handle handle = new Handle(this.callback, 1);
                this.owner.bridge.post(handle);
                return;
            }
        }
    }

    public Dispatcher(AccountSessions owner, ActionPanel callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
    }
}
