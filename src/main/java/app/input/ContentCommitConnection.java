/*
 * Input connection wrapper that hands rich content committed by a keyboard to a ContentCommitter
 * before the wrapped connection sees it.
 */
package app.input;

import app.dialog.SessionController;

import app.bridge.ContentCommitter;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final ContentCommitter callback;

    public ContentCommitConnection(InputConnection inputConnection, ContentCommitter contentCommitter) {
        // Passing false makes the wrapper immutable, so its target connection cannot be replaced
        // later.
        super(inputConnection, false);
        this.callback = contentCommitter;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        // InputContentInfo exists only from API 25, so older devices and a null info give the
        // callback a null controller; if the callback declines, the call falls through to the
        // wrapped connection.
        SessionController controller = (inputContentInfo == null || Build.VERSION.SDK_INT < 25) ? null : new SessionController(new InputContentInfoWrapper(inputContentInfo), 4);
        if (this.callback.commitContent(controller, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
