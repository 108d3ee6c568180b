/*
 * Holds a MultiKindHolder built from the account bridge and home actions with a zero short tag,
 * together with the given HandlerHolder as its sink.
 */
package app.task;

import app.bridge.HandlerHolder;
import app.bridge.HomeActions;
import app.dispatch.MultiKindHolder;
import app.transport.AccountBridge;

public final class GatewayBinder implements TaskSlot {
    public final MultiKindHolder gateway;
    public final HandlerHolder sink;

    public GatewayBinder(AccountBridge gateways, HomeActions context, HandlerHolder sink) {
        this.gateway = new MultiKindHolder(gateways, context, (short) 0);
        this.sink = sink;
    }
}
