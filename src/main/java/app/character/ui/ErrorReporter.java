/*
 * Handles a failed request for the panel. The busy state is cleared before any check, but the rest
 * runs only if generation still equals the panel's requestSeq: a non-empty message becomes a
 * toast, and status is then loaded again with null and false.
 */
package app.character.ui;

import checks.Intrinsics;

public final class ErrorReporter {
    public final int generation;
    public final PetPanel2 host;

    public ErrorReporter(PetPanel2 host, int generation) {
        this.host = host;
        this.generation = generation;
    }

    public final void reportError(String message) {
        Intrinsics.checkParameter(message, "message");
        PetPanel2 host = this.host;
        host.setBusy(false);
        int requestSeq = host.requestSeq;
        if (generation != requestSeq) {
            return;
        }
        if (message.length() > 0) {
            host.showToast(message);
        }
        host.loadStatus(null, false);
    }
}
