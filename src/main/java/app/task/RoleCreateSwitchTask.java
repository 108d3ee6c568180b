/*
 * Carries out role work for one account, with the job chosen by kind and the meaning of value set
 * by that job. Kind 0 creates a role, kind 1 switches to the role whose id is value, and kind 2
 * runs that switch inside SessionRecovery.runExclusive and then releases the account's use. Kind 3
 * jumps to map value once a session exists, and every other kind runs kind 3 while keeping the
 * team id. Creation first secures a sid and a role list, then sends request 390 and retries once
 * after an invalid session or an in-battle error. It then refreshes the role list under a cache
 * lease and makes the new role current. All user feedback goes through manager.messenger.
 */
package app.task;

import app.account.ui.AccountScreen;
import app.cache.CacheLease;
import app.cache.UserCache;
import app.fight.RoleState;
import app.fight.RoleStates;
import app.fight.SessionRecovery;
import app.api.ApiClient;
import app.security.SecurityHelper;
import com.caltavik.xiyou.account.ClientVersion;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.CurrentSceneHolder;
import com.caltavik.xiyou.game.model.UnpackBean;
import com.caltavik.xiyou.game.model.UserRole;
import helpers.CommonUtils;
import login.BattleErrors;
import login.SessionErrors;
import text.StringUtils;
import util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

// 按 kind 执行：0 创建角色，1 切换角色，2 独占执行切换角色，3 跳转地图，其余跳转地图并保留队伍编号
public final class RoleCreateSwitchTask implements Runnable {
    public final int kind;
    public final RoleManager manager;
    public final ApiClient apiClient;
    public final UserData userData;
    /**
     * Drives class and appearance for kind 0, is the target role id for kind 1 and 2, and is the
     * target map for kind 3 and above.
     */
    public final int value;

    /**
     * Both constructors fill the same fields and take kind explicitly; they differ only in
     * argument order.
     */
    public RoleCreateSwitchTask(RoleManager accountSessionManager, ApiClient apiClient, UserData userData, int value, int kind) {
        this.kind = kind;
        this.manager = accountSessionManager;
        this.apiClient = apiClient;
        this.userData = userData;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    RoleManager manager = this.manager;
                    UserData userData = this.userData;
                    // Ids of roles known before creation. Later compared with the refreshed list
                    // to spot the role just made, and replaced whenever a fresher list arrives.
                    HashSet knownIds = RoleManager.collectRoleIds(userData.getUserList());
                    int sidLength = userData.getSid().length();
                    ApiClient apiClient = this.apiClient;
                    String failure = "角色创建过程发生错误！";
                    AccountScreen screen = manager.messenger;
                    String error;
                    List roles;
                    // Three starting states: a sid without hydrated roles fetches the role list,
                    // no sid at all logs in, and a sid with hydrated roles keeps the current list.
                    if (sidLength > 0 && !userData.hasHydratedRoles()) {
                        UnpackBean listBean = apiClient.fetchRoleList();
                        if (listBean == null) {
                            screen.showMessage(userData, "角色创建过程发生错误！");
                            return;
                        }
                        String message = listBean.message;
                        // 标志位 1 表示会话已失效
                        if (message == null || (SessionErrors.flags(message) & 1) == 0) {
                            // A message without the session flag is an ordinary failure, so
                            // creation stops here.
                            if (listBean.message != null) {
                                error = "角色创建失败 -》 " + listBean.message;
                                screen.showMessage(userData, error);
                                return;
                            }
                            String sid = listBean.sid;
                            // Only a non-empty sid replaces the stored one. An empty or missing
                            // sid keeps the current value.
                            if (sid != null && sid.length() != 0) {
                                String newSid = listBean.sid;
                                userData.setSid(newSid == null ? "" : newSid);
                            }
                            ArrayList fetched = CommonUtils.toArrayList(listBean.userList);
                            // An empty fetched list keeps the stored list and the known ids
                            // unchanged.
                            if (!fetched.isEmpty()) {
                                userData.setUserList(fetched);
                                knownIds = RoleManager.collectRoleIds(fetched);
                            }
                        } else {
                            // After a stale sid, the list from the single relogin is taken as is,
                            // even when it is empty.
                            SecurityHelper.logInfo("desktop.create", "stale sid detected before create, relogin once");
                            UnpackBean reloginBean = manager.relogin(apiClient, userData);
                            if (reloginBean == null) {
                                error = "会话已失效，且重新登录失败，请稍后重试。";
                                screen.showMessage(userData, error);
                                return;
                            }
                            roles = CommonUtils.toArrayList(reloginBean.userList);
                            userData.setUserList(roles);
                            knownIds = RoleManager.collectRoleIds(roles);
                        }
                    } else if (userData.getSid().length() == 0) {
                        // A WeChat session is not re-established automatically here, so the user
                        // must log in first.
                        if (userData.getVersion() == ClientVersion.OFFICIAL_WEI_XIN) {
                            error = "当前为微信登录且会话未建立，请先完成微信登录后再切换或创建角色。";
                            screen.showMessage(userData, error);
                            return;
                        }
                        UnpackBean loginBean = manager.login(apiClient, userData, true);
                        // A failed login shows the server message when there is one, and otherwise
                        // the generic creation error.
                        if (loginBean == null || loginBean.message != null) {
                            if (loginBean != null) {
                                String message = loginBean.message;
                                if (message != null) {
                                    failure = message;
                                }
                            }
                            screen.showMessage(userData, failure);
                            return;
                        }
                        String sid = loginBean.sid;
                        if (sid != null) {
                            userData.setSid(sid);
                        }
                        userData.setUserList(CommonUtils.toArrayList(loginBean.userList));
                        roles = userData.getUserList();
                        knownIds = RoleManager.collectRoleIds(roles);
                    }
                    int value = this.value;
                    int roleClass;
                    // Class from value: 1 or less gives class 1, 2 or 3 gives class 3, and 4 and
                    // above gives class 2. Appearance: an even value draws 1 to 3 at random, and
                    // any other value draws 4 to 6. For example, value 3 gives class 3 with
                    // appearance 4, 5 or 6, and value 4 gives class 2 with appearance 1, 2 or 3.
                    if (value <= 1) {
                        roleClass = 1;
                    } else if (value <= 3) {
                        roleClass = 3;
                    } else {
                        roleClass = 2;
                    }
                    int appearance;
                    if (value % 2 == 0) {
                        appearance = new Random().nextInt(3) + 1;
                    } else {
                        appearance = new Random().nextInt(3) + 4;
                    }
                    UnpackBean bean = apiClient.request(390, roleClass, appearance, 0, 0, 384, "", "", "");
                    String message = bean.message;
                    if (message != null) {
                        String text;
                        StringBuilder builder;
                        // Invalid session: relogin, then look for a new id in the refreshed list.
                        // If one is found, the first request did create the role and no retry is
                        // made. If none is found, creation is retried once. In either case bean is
                        // replaced by the relogin or retry response, which feeds the list and map
                        // steps below.
                        if ((SessionErrors.flags(message) & 1) != 0) {
                            screen.showMessage(userData, "会话已失效，正在重新登录后创建角色…");
                            bean = manager.relogin(apiClient, userData);
                            if (bean == null) {
                                text = "角色可能已创建，但刷新角色列表失败，请稍后手动刷新角色列表。";
                                screen.showMessage(userData, text);
                                return;
                            }
                            ArrayList refreshed = CommonUtils.toArrayList(bean.userList);
                            if (RoleManager.findNewRoleId(knownIds, refreshed) == null) {
                                SecurityHelper.logInfo("desktop.create",
                                        "no new role after session-invalid; retry create once with fresh sid");
                                // Known ids are reset to the refreshed list, so only the retried
                                // role counts as new.
                                knownIds = RoleManager.collectRoleIds(refreshed);
                                bean = apiClient.request(390, roleClass, appearance, 0, 0, 384, "", "", "");
                                if (bean.message != null) {
                                    builder = new StringBuilder("角色创建失败 -》 ");
                                    text = builder.append(bean.message).toString();
                                    screen.showMessage(userData, text);
                                    return;
                                }
                            }
                        } else {
                            // Any error other than "in battle" stops creation at once.
                            if (!BattleErrors.isInBattle(bean.message)) {
                                builder = new StringBuilder("角色创建失败 -》 ");
                                text = builder.append(bean.message).toString();
                                screen.showMessage(userData, text);
                                return;
                            }
                            screen.showMessage(userData, "角色正处于战斗中，正在自动上线角色后重试创建…");
                            // In battle: the role is brought online, there is a 3-second wait, and
                            // creation is retried once. A second failure shows the error together
                            // with advice to finish the fight.
                            if (!manager.bringRoleOnline(apiClient, userData)) {
                                builder = new StringBuilder("角色创建失败 -》 ");
                                text = builder.append(bean.message).toString();
                                screen.showMessage(userData, text);
                                return;
                            }
                            Delays.sleep(3000L);
                            bean = apiClient.request(390, roleClass, appearance, 0, 0, 384, "", "", "");
                            if (bean.message != null) {
                                screen.showMessage(userData, "角色创建失败 -》 " + bean.message);
                                text = "请先在游戏中上线角色并结束战斗（逃跑或打完），再重试创建角色。";
                                screen.showMessage(userData, text);
                                return;
                            }
                        }
                    }
                    // The lease covers the whole refresh. Each early return below first calls
                    // cancel on the runtime, and finally closes the lease on every path, including
                    // exceptions.
                    CacheLease lease = userData.getRuntime().open();
                    try {
                        Delays.sleep(3000L);
                        Collection userList = bean.userList;
                        UnpackBean listBean;
                        // The creation response's own list is used when it holds any roles;
                        // otherwise a relogin supplies a fresh list.
                        if (userList != null && !userList.isEmpty()) {
                            listBean = bean;
                        } else {
                            screen.showMessage(userData, "角色已创建，正在刷新角色列表…");
                            listBean = manager.relogin(apiClient, userData);
                        }
                        if (listBean == null) {
                            userData.getRuntime().cancel();
                            screen.showMessage(userData, "角色创建过程发生错误！");
                            return;
                        }
                        if (listBean.message != null) {
                            userData.getRuntime().cancel();
                            screen.showMessage(userData, "角色已创建成功，但刷新角色列表失败（"
                                    + listBean.message
                                    + "）。请稍后重新打开角色列表查看。");
                            return;
                        }
                        ArrayList refreshed = CommonUtils.toArrayList(listBean.userList);
                        if (refreshed.isEmpty()) {
                            userData.getRuntime().cancel();
                            screen.showMessage(userData, "角色创建过程发生错误！");
                            return;
                        }
                        userData.setUserList(refreshed);
                        String sid = listBean.sid;
                        if (sid != null && sid.length() != 0) {
                            String newSid = listBean.sid;
                            userData.setSid(newSid == null ? "" : newSid);
                        }
                        // 优先选择新出现的角色，否则取列表中的第一个
                        Integer newId = RoleManager.findNewRoleId(knownIds, refreshed);
                        // Linear search of the refreshed list for the new id. If no new id exists,
                        // or no role in the list matches it, role stays null and the first role is
                        // used instead.
                        UserRole role = null;
                        if (newId != null) {
                            int id = newId;
                            for (Object item : refreshed) {
                                if (((UserRole) item).id == id) {
                                    role = (UserRole) item;
                                    break;
                                }
                            }
                        }
                        if (role == null) {
                            role = (UserRole) CollectionUtils.firstOrNull(refreshed);
                        }
                        if (role != null) {
                            int id = role.id;
                            String name = role.name;
                            String grade = role.grade;
                            userData.setUserId(id);
                            userData.setName(name == null ? "" : name);
                            userData.setGrade(grade != null ? grade : "");
                            // The team id is reset to 0 because it belonged to the previous role.
                            userData.setRanksId(0);
                        }
                        // The map comes from the creation response, or from the list response when
                        // that is missing or blank. A blank fallback becomes null. When no relogin
                        // happened, bean and listBean are the same object.
                        String currentMap = bean.currentMap;
                        if (currentMap == null || StringUtils.isBlank(currentMap)) {
                            currentMap = listBean.currentMap;
                            if (currentMap != null && StringUtils.isBlank(currentMap)) {
                                currentMap = null;
                            }
                        }
                        // When no map is known, the region defaults to 瑶池. If a role id and a sid
                        // exist, request 5 then asks for the current map, and a non-blank answer
                        // replaces the default.
                        if (currentMap == null) {
                            userData.setRegion("瑶池");
                            if (userData.getUserId() > 0 && userData.getSid().length() > 0) {
                                currentMap = apiClient.request(5, userData.getUserId(), 0, 71, 0, 362, "", "", "").currentMap;
                                if (currentMap != null && !StringUtils.isBlank(currentMap)) {
                                    userData.setRegion(currentMap);
                                }
                            }
                        } else {
                            userData.setRegion(currentMap);
                        }
                    } finally {
                        lease.close();
                    }
                    // Recording the change and sending the notifications happen only after the
                    // lease is closed.
                    SessionRecovery.recordRoleChange(userData, "create");
                    screen.showMessage(userData, "角色创建成功。");
                    screen.showMessage(userData, "角色创建成功！");
                    screen.notifyRoleChanged(userData);
                    screen.notifyAccountChanged(userData);
                    return;
                }
            case 1:
                {
                    RoleManager manager = this.manager;
                    AccountScreen screen = manager.messenger;
                    ApiClient apiClient = this.apiClient;
                    UserData userData = this.userData;
                    // Role selection is checked only when there is a client and an active session.
                    // A failure resets the role status to its defaults and stops the switch.
                    if (apiClient != null && RoleManager.hasActiveSession(userData)) {
                        String error = manager.ensureRoleSelected(apiClient, userData);
                        if (error != null) {
                            RoleState state = RoleStates.of(userData);
                            state.status = state.defaults.status;
                            screen.showMessage(userData, error);
                            return;
                        }
                    }
                    UserRole role = RoleManager.findRole(userData, this.value);
                    if (role == null) {
                        screen.showMessage(userData, "角色切换失败：未找到所选角色");
                    } else {
                        // The old identity is saved so it can be restored if the new role fails to
                        // come online.
                        int userId = userData.getUserId();
                        String name = userData.getName();
                        String grade = userData.getGrade();
                        int ranksId = userData.getRanksId();
                        // The user cache is cleared, then the scene holder for each key returned
                        // by UserCache.sceneKeys, before the identity changes.
                        UserCache.clear(userData);
                        for (String sceneKey : (List<String>) UserCache.sceneKeys(userData)) {
                            CurrentSceneHolder.clear(sceneKey);
                        }
                        int id = role.id;
                        String newName = role.name;
                        String newGrade = role.grade;
                        userData.setUserId(id);
                        userData.setName(newName == null ? "" : newName);
                        userData.setGrade(newGrade == null ? "" : newGrade);
                        userData.setRanksId(0);
                        String text;
                        // Without an api client no online step is attempted, so the switch stays
                        // local and is reported as successful.
                        if (apiClient != null && !manager.bringRoleOnline(apiClient, userData)) {
                            // 新角色上线失败，恢复原角色
                            userData.setUserId(userId);
                            userData.setName(name == null ? "" : name);
                            userData.setGrade(grade != null ? grade : "");
                            userData.setRanksId(ranksId);
                            RoleState state = RoleStates.of(userData);
                            state.status = state.defaults.status;
                            text = "角色切换失败：新角色上线未成功，已恢复原角色；请稍后重试或使用游戏登录";
                        } else {
                            SessionRecovery.recordRoleChange(userData, "switch");
                            text = "角色切换成功 -> " + role.name;
                        }
                        screen.showMessage(userData, text);
                        screen.notifyRoleChanged(userData);
                        screen.notifyAccountChanged(userData);
                    }
                    return;
                }
            case 2:
                {
                    UserData userData = this.userData;
                    try {
                        // Kind 2 wraps a new kind 1 task with the same value. The finally block
                        // releases the account's use whether the switch completes or throws.
                        SessionRecovery.runExclusive(userData, new RoleCreateSwitchTask(this.manager, this.apiClient, userData, this.value, 1));
                    } finally {
                        SessionRecovery.releaseUse(userData);
                    }
                    return;
                }
            case 3:
                {
                    RoleManager accountSessionManager = this.manager;
                    ApiClient prefetched = this.apiClient;
                    // If the client has no ready session, the guarded login runs first. When that
                    // login fails, the jump is skipped silently.
                    boolean ready = CommonUtils.isSessionReady(prefetched);
                    UserData userData = this.userData;
                    if (ready || accountSessionManager.loginWithGuard(prefetched, userData)) {
                        prefetched.ensureReady();
                        UnpackBean jumpResult = prefetched.maps.moveTo(this.value, false, true);
                        String arrivedMap = jumpResult != null ? jumpResult.currentMap : null;
                        boolean msg;
                        // The jump is reported only when a non-blank arrived map comes back; a
                        // null result or a blank map shows nothing.
                        if (arrivedMap == null || StringUtils.isBlank(arrivedMap)) {
                            msg = false;
                        } else {
                            msg = true;
                        }
                        if (msg) {
                            accountSessionManager.messenger.showMessage(userData, "已跳转：" + arrivedMap);
                        }
                    }
                    return;
                }
            default:
                {
                    ApiClient apiClient = this.apiClient;
                    int value = this.value;
                    UserData userData;
                    // The default kind delegates to kind 3 with the same arguments. With a null
                    // userData nothing runs at all.
                    Runnable runnable = new RoleCreateSwitchTask(this.manager, apiClient, userData = this.userData, value, 3);
                    if (userData != null) {
                        // The team id is saved before the jump and written back in finally if it
                        // was positive, even when the jump throws.
                        int ranksId = userData.getRanksId();
                        try {
                            runnable.run();
                        } finally {
                            if (ranksId > 0) {
                                userData.setRanksId(ranksId);
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Alternate argument order that fills the same fields as the first constructor.
     */
    public RoleCreateSwitchTask(UserData userData, RoleManager accountSessionManager, ApiClient apiClient, int value, int kind) {
        this.kind = kind;
        this.userData = userData;
        this.manager = accountSessionManager;
        this.apiClient = apiClient;
        this.value = value;
    }
}
