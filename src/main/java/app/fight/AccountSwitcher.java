/*
 * Switches a client session to a chosen role and brings that role online, returning true only when
 * every step succeeds. It needs the session's request API, clears the user's cached data and the
 * scene holders for each of its cache keys, and then overwrites the user's identity with the
 * role's id, name and grade. It then fetches user info, fetches the role list when there is no sid
 * or the roles are not hydrated, and finally sends a game request to enter the world. Apart from
 * an unready request channel, each failure goes through reportSwitchFailure, which resets the
 * user's session store state and sends a highlighted message that ends the task.
 */
package app.fight;

import app.api.ApiClient;

import app.cache.UserCache;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.CurrentSceneHolder;
import com.caltavik.xiyou.game.model.UnpackBean;
import com.caltavik.xiyou.game.model.UserRole;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import login.LoginPolicy;
import login.LoginType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AccountSwitcher {
    public static final boolean switchAccount(ClientSession clientSession, UserRole userRole) {
        boolean switched = false;
        ApiClient apiClient;
        try {
            // getRequestApi signals an unready channel with IllegalStateException, and this path
            // reports on its own, so it does not reset the session store state the way
            // reportSwitchFailure does.
            apiClient = clientSession.getRequestApi();
        } catch (IllegalStateException unused) {
            clientSession.sendHighlightedMessage("自动换角失败：账号请求通道未就绪，任务结束");
            return switched;
        }
        UserData user = clientSession.userData;
        Intrinsics.checkNotNullParameter(user, "userData");
        // The cache keys are taken before setUserId below, so they still describe the previous
        // role, and the scene holders cleared are that role's.
        UserCache.evict(user);
        Iterator it = UserCache.cacheKeysOf(user).iterator();
        while (it.hasNext()) {
            CurrentSceneHolder.clear((String) it.next());
        }
        int id = userRole.id;
        String name = userRole.name;
        String grade = userRole.grade;
        // The identity comes from the selected role, a null name or grade becomes an empty string,
        // and the ranks id is reset to 0 before any network call.
        user.setUserId(id);
        String empty = "";
        user.setName(name == null ? "" : name);
        user.setGrade(grade == null ? "" : grade);
        user.setRanksId(0);
        // Both a null response and a response carrying a message count as failure, and only the
        // message is passed on for display.
        UnpackBean unpackBean = apiClient.fetchUserInfo();
        if (unpackBean == null) {
            reportSwitchFailure(clientSession, user, null);
            return switched;
        }
        String message = unpackBean.message;
        if (message != null) {
            reportSwitchFailure(clientSession, user, message);
            return switched;
        }
        // The fast path keeps the existing sid unless the user-info response carries a non-empty
        // one, and it skips the role list entirely.
        if (user.getSid().length() != 0 && user.hasHydratedRoles()) {
            String sid = unpackBean.sid;
            if (sid != null && sid.length() != 0) {
                String currentSid = unpackBean.sid;
                user.setSid(currentSid != null ? currentSid : empty);
            }
        } else {
            // The slow path sets the sid to the role-list sid or to an empty string, and an empty
            // sid makes the final online check fail.
            UnpackBean bean = apiClient.fetchRoleList();
            if (bean == null) {
                reportSwitchFailure(clientSession, user, null);
                return switched;
            }
            String roleMessage = bean.message;
            if (roleMessage != null) {
                reportSwitchFailure(clientSession, user, roleMessage);
                return switched;
            }
            String sid = bean.sid;
            user.setSid(sid != null ? sid : empty);
            ArrayList<Object> userRoles = bean.userList;
            if (userRoles != null) {
                user.setUserList(I3.F_2.v0(userRoles));
            }
            // The first role whose id equals the selected id wins, and only its non-null name and
            // grade replace the values copied from userRole earlier.
            ArrayList<UserRole> roles = user.getUserList();
            if (roles != null) {
                Iterator<UserRole> roleIterator = roles.iterator();
                Intrinsics.checkNotNullExpressionValue(roleIterator, "iterator(...)");
                while (true) {
                    if (!roleIterator.hasNext()) {
                        break;
                    }
                    Object next = roleIterator.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    UserRole matched = (UserRole) next;
                    if (matched.id == user.getUserId()) {
                        String matchedName = matched.name;
                        String matchedGrade = matched.grade;
                        if (matchedName != null) {
                            user.setName(matchedName);
                        }
                        if (matchedGrade != null) {
                            user.setGrade(matchedGrade);
                        }
                        break;
                    }
                }
            }
        }
        // Going online needs a positive user id and a non-empty sid. For example, a role list with
        // a null sid leaves the sid as "", so this check fails and the switch is reported as
        // failed.
        if (user.getUserId() > 0 && user.getSid().length() != 0) {
            LoginType loginType = LoginType.ACCOUNT_LOGIN;
            // A returned message fails the switch unless LoginPolicy.isAllowedForMode3 accepts it,
            // in which case the switch still succeeds.
            UnpackBean gameBean = apiClient.request(5, user.getUserId(), 0, 71, 0, 362, "", "", "");
            String gameMessage = gameBean.message;
            if (gameMessage != null && !LoginPolicy.isAllowedForMode3(gameMessage)) {
                reportSwitchFailure(clientSession, user, gameMessage);
            } else {
                String currentMap = gameBean.currentMap;
                // A null or blank current map keeps the user's previous region.
                if (currentMap != null && !StringsKt.isBlank(currentMap)) {
                    user.setRegion(currentMap);
                }
                user.setRanksId(0);
                switched = true;
            }
        } else {
            reportSwitchFailure(clientSession, user, null);
        }
        return switched;
    }

    /**
     * A non-null userData has its session store state reset to the store's defaults. The message
     * is appended after a full-width colon only when it is non-blank, so null or blank input
     * produces just the generic failure text followed by the ending phrase.
     */
    public static void reportSwitchFailure(ClientSession clientSession, UserData userData, String message) {
        AtomicInteger counter = IdCounter.counter;
        if (userData != null) {
            ConcurrentHashMap stores = SessionStore.stores;
            SessionStore store = AccountFightSupport.getSessionStore(userData);
            store.state = store.defaults.state;
        }
        StringBuilder sb = new StringBuilder("自动换角上线失败");
        sb.append(message != null && !StringsKt.isBlank(message) ? "：".concat(message) : "");
        sb.append("，任务结束");
        clientSession.sendHighlightedMessage(sb.toString());
    }
}
