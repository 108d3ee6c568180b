/*
 * Copies each result's message into a mutable state and shows it in a short toast when it is
 * non-empty; both kinds do the same.
 */
package app.dialog2;

import app.fairy.ResultEvent;
import app.task.ResultListener;

import Q.Y_2;
import Q.h0_2;

import android.content.Context;
import android.widget.Toast;

public final class ToastErrorListener implements ResultListener {
    public final int kind;
    public final Context context;
    public final Y_2 state;

    public ToastErrorListener(Context context, h0_2 mutableState, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final void onResult(ResultEvent resultEvent) {
        switch (this.kind) {
            case 0:
                // setValue runs before the check, so the state always holds the latest message,
                // even a null one.
                h0_2 mutableState = (h0_2) this.state;
                String api23 = resultEvent.message;
                mutableState.setValue(api23);
                // A null or empty message still overwrites the state, clearing earlier text, but
                // shows no toast; the 0 passed as the duration is Toast.LENGTH_SHORT.
                if (api23 != null && api23.length() != 0) {
                    Toast.makeText(this.context, api23, 0).show();
                }
                return;
            default:
                h0_2 mutableState2 = (h0_2) this.state;
                String api232 = resultEvent.message;
                mutableState2.setValue(api232);
                if (api232 != null && api232.length() != 0) {
                    Toast.makeText(this.context, api232, 0).show();
                }
                return;
        }
    }
}
