package app.bridge;

import app.net.ActionFetcher;
import app.protocol.parse.StateSnapshot;
import app.transport.GameRequestSender;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.GameActionResult;

import java.io.IOException;

/**
 * One request of an account as its sender sent it (account, snapshot, route), kept for a replay;
 * as an ActionFetcher it sends the snapshot directly.
 */
public final class PendingRequest implements ActionFetcher {
    public final GameRequestSender sender;
    public final Object account;
    public final Object snapshot;
    public volatile Object route;

    public PendingRequest(GameRequestSender sender, UserData account, StateSnapshot snapshot) {
        this.sender = sender;
        this.account = account;
        this.snapshot = snapshot;
    }

    @Override
    public GameActionResult fetchResult() throws IOException {
        return sender.sendRequest((UserData) account, (StateSnapshot) snapshot, null);
    }
}
