package app.dialog2;

import app.bridge.AppBridge;
import app.bridge.HomeActions;
import app.bulletin.BulletinRegistry;
import app.task.RequestRunner;

import Q.Y_2;
import Q.h0_2;

import android.content.Context;

/**
 * The two constructors differ only in parameter order, and that order alone picks kind 0 or kind
 * 1.
 */
public final class UnbindAction implements B3.a_2 {
    public final int kind;

    public final RequestRunner api;
    public final Y_2 state;
    public final Context context;
    public final HomeActions callback;

    public UnbindAction(RequestRunner api, h0_2 mutableState, Context context, HomeActions homeActions) {
        this.kind = 0;
        this.api = api;
        this.state = mutableState;
        this.context = context;
        this.callback = homeActions;
    }

    public UnbindAction(RequestRunner api, Context context, h0_2 mutableState, HomeActions homeActions) {
        this.kind = 1;
        this.api = api;
        this.context = context;
        this.state = mutableState;
        this.callback = homeActions;
    }

    @Override
    public final Object e() {
        o3.p_2 unit = o3.p_2.a;
        switch (this.kind) {
            case 0:
                // The state gets the string only when request returns true. On false it keeps its
                // previous value.
                if (this.api.request("/api/v1/assistant/auth/unbind", 3, null, true, new AppBridge(this.context, (h0_2) this.state, this.callback))) {
                    this.state.setValue(this.context.getString(2131755164));
                }
                break;
            default:
                RequestRunner apiClient = this.api;
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore clicks that follow the previous one within 800 ms
                if (currentTimeMillis - apiClient.lastRequestTime >= 800) {
                    // Only accepted clicks move the timestamp, so the window counts from the last
                    // accepted click: clicks at 1000, 1500 and 1800 ms run the first and third.
                    // The timestamp lives on the RequestRunner, so every UnbindAction sharing it
                    // shares one window.
                    apiClient.lastRequestTime = currentTimeMillis;
                    BulletinRegistry bulletinRegistry = BulletinRegistry.instance;
                    Y.b_2 composableLambda = new Y.b_2(187653417, new DialogContent(this.api, this.context, (h0_2) this.state, this.callback, 0), true);
                    BulletinRegistry.register(composableLambda);
                    return unit;
                } else {
                    return unit;
                }
        }
        return unit;
    }
}
