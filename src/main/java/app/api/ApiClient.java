package app.api;

import app.protocol.parse.StateSnapshot;
import app.transport.GameGateway;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;

/**
 * The game client of one account. Every call builds or takes a StateSnapshot and sends it
 * through the account's gateway; the reply comes back parsed. Acts used here: 2 login, 3 role
 * list, 100 scene / scene target, 1000 status, 310 user info, 1437 teleport, 1511 take out.
 */
public class ApiClient {
    public final GameGateway gameGateway;
    /** Guards requestTemplate: callers fill it and send a copy. */
    public final Object requestLock = new Object();
    public final StateSnapshot requestTemplate = new StateSnapshot();
    public final Maps maps = new Maps();

    public ApiClient(GameGateway gameGateway) {
        this.gameGateway = gameGateway;
    }

    /** Map movement: teleports with act 1437 to the map id. */
    public final class Maps {
        public UnpackBean moveTo(int mapId, boolean wait, boolean quiet) {
            return fetchMapInfo(mapId);
        }
    }

    /** Throws while the account's gateway is not bound. */
    public void ensureReady() {
        if (gameGateway == null || gameGateway.userData == null) {
            throw new IllegalStateException("账号请求通道未就绪");
        }
    }

    public UserData getUserData() {
        return gameGateway.userData;
    }

    /** The account this session belongs to. */
    public UserData user() {
        return gameGateway.userData;
    }

    public UnpackBean send(StateSnapshot snapshot) {
        ensureReady();
        return gameGateway.send(snapshot);
    }

    public UnpackBean execute(StateSnapshot snapshot) {
        return send(snapshot);
    }

    /** act, five int parameters and three text parameters. */
    public UnpackBean request(int act, int p1, int p2, int p3, int p4, int p5, String ps1, String ps2, String ps3) {
        StateSnapshot snapshot = new StateSnapshot();
        snapshot.typeId = act;
        snapshot.subType = p1;
        snapshot.count = p2;
        snapshot.flags = p3;
        snapshot.offset = p4;
        snapshot.size = p5;
        snapshot.nameA = ps1;
        snapshot.nameB = ps2;
        snapshot.nameC = ps3;
        return send(snapshot);
    }

    /** The login steps' form (TipTask kind 14): two text parameters. */
    public UnpackBean request(int act, int p1, int p2, int p3, int p4, int p5, String ps1, String ps2) {
        return request(act, p1, p2, p3, p4, p5, ps1, ps2, "");
    }

    public UnpackBean sendRequest(int act, int p1, int p2, int p3, int p4, int p5, String ps1, String ps2, String ps3) {
        return request(act, p1, p2, p3, p4, p5, ps1, ps2, ps3);
    }

    public UnpackBean requestUnpack(int act, int p1, int p2, int p3, int p4, int p5, String ps1, String ps2, String ps3) {
        return request(act, p1, p2, p3, p4, p5, ps1, ps2, ps3);
    }

    /** Login with the account's saved name and password; the reply carries the sid. */
    public UnpackBean fetchUserInfo() {
        UserData user = getUserData();
        return request(2, 0, 0, 0, 0, 0, user.getAccount(), user.getPassword(), "");
    }

    /** The role list of the logged-in account (sid, userList). */
    public UnpackBean fetchRoleList() {
        return request(3, 0, 1314, 240, 427, 362, "", "", "");
    }

    public UnpackBean fetchStatus() {
        return request(1000, 0, 0, 0, 0, 0, "", "", "");
    }

    public UnpackBean refresh() {
        return request(310, 0, 0, 0, 0, 0, "", "", "");
    }

    /** Act 100 with a target id: 0 gives the current scene, another id the scene entry with that id. */
    public UnpackBean fetchBean(int id) {
        return request(100, id, 0, 0, 0, 0, "", "", "");
    }

    public UnpackBean latestBean() {
        return fetchBean(0);
    }

    public UnpackBean nextBean() {
        return fetchBean(0);
    }

    /** Teleport (act 1437) to mapId. */
    public UnpackBean fetchMapInfo(int mapId) {
        return request(1437, mapId, 0, 0, 0, 0, "", "", "");
    }

    /** Takes an item out of the 童子 warehouse (act 1511); count is the text parameter. */
    public UnpackBean operate(int id, int otherId, String count, boolean bound) {
        return request(1511, id, otherId, bound ? 1 : 0, 0, 0, count, "", "");
    }
}
