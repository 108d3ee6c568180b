package app.bridge;

import app.protocol.parse.StateSnapshot;
import app.transport.GameRequestSender;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.GameActionResult;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.Supplier;

/** One request of an account as its sender sent it (account, snapshot, route); get() sends it directly. */
public final class PendingRequest implements Supplier<GameActionResult> {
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
    public GameActionResult get() {
        try {
            return sender.sendViaProxy((UserData) account, (StateSnapshot) snapshot, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
