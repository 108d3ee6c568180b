package app.transport;

import app.bridge.PendingRequest;
import app.protocol.parse.PacketParser;
import app.protocol.parse.StateSnapshot;

import com.caltavik.xiyou.account.ProxyItem;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.GameActionResult;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Sends the game requests of one account through the dispatcher: over the route's proxy or
 * directly, one at a time per account on the SYNCHRONIZED route. The last request is kept so a
 * recovered session can replay it; skipRecovery lets one call pass TaskSlot.recoverIfNeeded.
 */
public final class GameRequestSender {
    public final PacketParser parser = new PacketParser();
    public final ThreadLocal<Boolean> skipRecovery = new ThreadLocal<>();
    public final RequestDispatcher dispatcher = new RequestDispatcher();
    public final SenderCallbacks callbacks;
    public volatile PendingRequest lastRequest;

    public GameRequestSender(SenderCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Sends the snapshot on the route and returns the raw reply (empty on an HTTP error). */
    public byte[] resend(UserData user, StateSnapshot snapshot, RequestRoute route) {
        PendingRequest request = new PendingRequest(this, user, snapshot);
        request.route = route;
        lastRequest = request;
        ProxyItem proxy = dispatcher.selectProxy(user, route);
        try {
            GameActionResult result;
            if (route == RequestRoute.SYNCHRONIZED) {
                synchronized (user) {
                    result = dispatcher.execute(user, snapshot, proxy, "");
                }
            } else {
                result = dispatcher.execute(user, snapshot, proxy, "");
            }
            RequestDispatcher.logResponse(RequestDispatcher.describe(snapshot, route.name()), snapshot.typeId, result.httpCode,
                    result.time, result.result);
            return result.result;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public GameActionResult sendRequest(UserData user, StateSnapshot snapshot, ProxyItem proxy) throws IOException {
        return dispatcher.execute(user, snapshot, proxy, "");
    }
}
