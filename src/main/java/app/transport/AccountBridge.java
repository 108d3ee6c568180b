package app.transport;

import app.api.ApiClient;
import app.bridge.AccountManager;
import app.fight.SessionRecovery;
import app.session.TaskSlot;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.Area;
import com.caltavik.xiyou.game.model.UnpackBean;

import java.util.ArrayList;

/**
 * The game gateways of the app (MainActivity.gameGateways) and, per account, the gateway that
 * account's requests go through. The registry form keeps one account form per stable account key
 * in bridges; each account form has its request slot (TaskSlot over the account's AccountManager,
 * GameRequestSender and PacketParser) and its ApiClient. Messages of every form go to the
 * activity's gateway callback (manager).
 */
public class AccountBridge extends GameGateway {
    public final AccountManager manager;
    public final Object channel;
    public final ApiClient apiClient;
    /** The account being added (WeChat QR login) in the registry form; the account itself in an account form. */
    public final UserData user;
    public volatile Object enginePort;

    /** The registry form: the activity's gateway callback and the sealed channel built on it. */
    public AccountBridge(AccountManager manager, Object channel) {
        super();
        this.manager = manager;
        this.channel = channel;
        this.apiClient = null;
        this.user = new UserData();
    }

    private AccountBridge(AccountBridge registry, UserData user, TaskSlot slot) {
        super(null, user, slot);
        this.manager = registry.manager;
        this.channel = registry.channel;
        this.apiClient = new ApiClient(this);
        this.user = user;
    }

    /** The account form of user, created on first use. */
    public AccountBridge forAccount(UserData user) {
        String key = SessionRecovery.buildAccountKey(user);
        return (AccountBridge) bridges.computeIfAbsent(key, k -> new AccountBridge(this, user, newSlot(this, user)));
    }

    /**
     * An account's request slot: the account form of AccountManager (owner this registry, store the
     * sender, delegate the slot array, subject the account) and the sender's parser.
     */
    private static TaskSlot newSlot(AccountBridge registry, UserData user) {
        GameRequestSender sender = new GameRequestSender(new SenderCallbacks(registry, user));
        TaskSlot[] slots = new TaskSlot[1];
        AccountManager account = new AccountManager(registry, sender, slots, user, 1);
        slots[0] = new TaskSlot(account, 3, sender.parser);
        return slots[0];
    }

    public ApiClient clientFor(UserData user) {
        return forAccount(user).apiClient;
    }

    /** The client of the account registered under key, or null. */
    public ApiClient clientFor(String key) {
        AccountBridge session = key == null ? null : (AccountBridge) bridges.get(key);
        return session != null ? session.apiClient : null;
    }

    /** The session (client) of the account registered under key, or null; the tasks take it. */
    public ApiClient sessionFor(String key) {
        return clientFor(key);
    }

    public UserData user() {
        return user;
    }

    public ApiClient getClient() {
        return apiClient;
    }

    /**
     * Logs the account in again with its saved name and password (act 2) and keeps the area named
     * areaName (the first when none matches), the session id and the role list. False when the
     * server gives no session.
     */
    public boolean verify(UserData account, String areaName) {
        UnpackBean bean = clientFor(account).fetchUserInfo();
        if (bean == null || bean.sid == null || bean.sid.isEmpty() || bean.areaList == null || bean.areaList.isEmpty()) {
            return false;
        }
        Area chosen = bean.areaList.get(0);
        for (Area area : bean.areaList) {
            if (area != null && area.name != null && area.name.equals(areaName)) {
                chosen = area;
                break;
            }
        }
        account.setArea(chosen);
        account.setSid(bean.sid);
        if (bean.userList != null) {
            account.setUserList(new ArrayList(bean.userList));
        }
        return true;
    }
}
