package app.transport;

import app.fight.RunOutcome;
import app.protocol.parse.StateSnapshot;
import app.session.GameRequestHandler;
import app.session.TaskSlot;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The request path of one account: requests go out through the account's TaskSlot
 * (sendRequest), which stamps the identity, applies the lanes and parses the reply. The registry
 * form (no account) only keeps the bridges by stable account key.
 */
public class GameGateway {
    public final ConcurrentHashMap<String, Object> bridges = new ConcurrentHashMap<>();
    public final GameRequestHandler handler;
    public final UserData userData;
    public final TaskSlot slot;

    public GameGateway() {
        this(null, null, null);
    }

    public GameGateway(GameRequestHandler handler, UserData userData, TaskSlot slot) {
        this.handler = handler;
        this.userData = userData;
        this.slot = slot;
    }

    public UnpackBean send(StateSnapshot snapshot) {
        return slot.sendRequest(userData, snapshot);
    }

    /** Traces the reply of an act: its message, or that none came. */
    public void log(int act, UnpackBean bean) {
        String message = bean != null ? bean.message : null;
        RunOutcome.logWarn("game.request", "act=" + act, bean == null ? "null-response" : String.valueOf(message));
    }
}
