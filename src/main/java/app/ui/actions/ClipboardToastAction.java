/*
 * Either shows the captured text as a short toast (kind 0) or, for any other kind, copies it to
 * the system clipboard and confirms with a toast.
 */
package app.ui.actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClipboardToastAction implements Function0 {
    public final int kind;
    public final Context context;
    public final String text;

    public ClipboardToastAction(int i, Context context, String str) {
        this.kind = i;
        this.context = context;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, this.text, 0).show();
                return Unit.INSTANCE;
            default:
                Context context = this.context;
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                // With no clipboard service or with null text nothing is copied and no toast
                // appears.
                if (clipboardManager != null) {
                    String str = this.text;
                    if (str != null) {
                        // The clip label comes from a string resource, and the text is copied as
                        // plain text.
                        clipboardManager.setPrimaryClip(ClipData.newPlainText(context.getString(2131755156), str));
                        String string = context.getString(2131755158);
                        // The confirmation toast is skipped if its resource string is empty.
                        if (string != null && string.length() != 0) {
                            Toast.makeText(context, string, 0).show();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
