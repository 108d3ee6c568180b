/*
 * Moves an account to a target map and confirms it arrived. teleportToMap applies flag overrides
 * and returns early if the task is stopped or the account is already there. It rejects
 * non-positive ids, honours a shared cooldown, then picks a request command and fetches beans
 * through the BeanFetcher until isAlreadyOnMap confirms the returned map or the retries run out.
 * Every failure path goes through onTeleportFailed, which counts failures in a 60 second window
 * held in AccountSessions and may start a 60 second cooldown. All reads and writes of that shared
 * state happen under AccountSessions.lock.
 */
package app.fight;

import app.cache.CacheState;
import app.security.SecurityHelper;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.MapRegistry;
import com.caltavik.xiyou.game.model.UnpackBean;
import messages.FightMessages;
import login.NativeLoginHelper;
import text.StringUtils;

public final class MapTeleporter {

    /**
     * Falls back to the numeric id when the registry has no name, so an unnamed map 12 shows as
     * "12".
     */
    public static String mapNameOrId(int mapId) {
        String name = MapRegistry.Companion.nameOf(mapId);
        return name.isEmpty() ? String.valueOf(mapId) : name;
    }

    /**
     * Accepts exact equality or containment either way between the region text and the registered
     * name. For example, the region "长安城" matches a registered name "长安". Otherwise it resolves
     * the region to an id and compares ids.
     */
    public static boolean isAlreadyOnMap(int mapId, String regionName) {
        String current = StringUtils.trim(regionName).toString();
        // A blank region never counts as being on the map.
        if (current.isEmpty()) return false;
        MapRegistry.Companion mapRegistry = MapRegistry.Companion;
        String nextName = mapRegistry.nameOf(mapId);
        if (!nextName.isEmpty()) {
            if (current.equals(nextName)
                    || StringUtils.contains(current, nextName, false)
                    || StringUtils.contains(nextName, current, false)) {
                return true;
            }
        }
        int currentId = mapRegistry.idOfName(current);
        if (currentId > 0) return currentId == mapId;
        // Reached when the region resolves to no positive id: the result is true only if the
        // target map has no registered name.
        return nextName.isEmpty();
    }

    /**
     * Called after a confirmed arrival so that earlier failures are not added to later ones.
     */
    public static void resetFailureWindow() {
        synchronized (AccountSessions.lock) {
            AccountSessions.failureCount = 0;
        }
    }

    /**
     * Shows the reason if it is not blank, counts this failure in the shared window and may trip
     * the cooldown. If stoppedWithTask is set, it also releases the account's runtime cache and
     * clears the callback.
     */
    public static final void onTeleportFailed(TaskListener taskCallback, boolean stoppedWithTask,
                                              UserData data, String reason) {
        if (reason != null && !StringUtils.isBlank(reason)) {
            taskCallback.showInfo(reason);
        }
        long now = System.currentTimeMillis();
        boolean trip = false;
        synchronized (AccountSessions.lock) {
            // 60 秒窗口内累计失败次数
            if (now - AccountSessions.windowStart > 60000L) {
                AccountSessions.windowStart = now;
                AccountSessions.failureCount = 0;
            }
            AccountSessions.failureCount++;
            // A gate status of 3 sets cooldownUntil 60 s ahead and clears the count, so counting
            // starts over once the cooldown ends.
            if (TeleportGate.requestGate("", 2, AccountSessions.failureCount).status == 3) {
                AccountSessions.cooldownUntil = now + 60000L;
                AccountSessions.failureCount = 0;
                trip = true;
            }
        }
        // The user messages are sent after the lock is released, so callbacks never run while the
        // lock is held.
        if (trip) {
            SecurityHelper.warn("game.teleport", "连续失败触发熔断 durationMs=60000");
            taskCallback.showInfo("传送连续失败，已自动熔断暂停 60 秒，请检查网络或账号状态；");
        }
        if (stoppedWithTask) {
            // Errors from releasing or clearing are swallowed, so the failure path itself cannot
            // throw.
            try {
                if (data != null) {
                    CacheState runtime = data.getRuntime();
                    if (runtime != null) {
                        runtime.release();
                    }
                }
                taskCallback.clear();
            } catch (Throwable ignored) {
            }
        }
    }

    public static UnpackBean teleportToMap(BeanFetcher beanFetcher, UserData data, int mapId,
                                           TaskListener taskCallback, boolean shouldStop, boolean stopOnFailure,
                                           boolean forceTeleport, int flags) {
        // Flag bits override the arguments: 16 forces shouldStop on, 32 forces stopOnFailure on,
        // and 64 forces forceTeleport off. For example, flags 48 turns on both shouldStop and
        // stopOnFailure.
        boolean shouldStop2 = (flags & 16) != 0 ? true : shouldStop;
        boolean stopOnFailure2 = (flags & 32) != 0 ? true : stopOnFailure;
        boolean forceTeleport2 = (flags & 64) != 0 ? false : forceTeleport;
        // A stopped task returns null without counting a failure.
        if (shouldStop2 && data != null && !data.isStatus()) {
            SecurityHelper.warn("game.teleport", "地图传送未执行 reason=task-stopped mapId=" + mapId);
            return null;
        }
        String currentMap = data != null ? data.getRegion() : null;
        // Already on the map: the method returns a fresh bean carrying only currentMap. It sends
        // no request and leaves the failure window untouched.
        if (!forceTeleport2 && mapId > 0 && currentMap != null && !StringUtils.isBlank(currentMap)
                && isAlreadyOnMap(mapId, currentMap)) {
            SecurityHelper.revealInternalErrorMessage("game.teleport",
                    "地图传送跳过 reason=already-on-map mapId=" + mapId + " region=" + currentMap);
            UnpackBean unpackBean = new UnpackBean();
            unpackBean.currentMap = currentMap;
            return unpackBean;
        }
        // An invalid id is counted as a failure, unlike the early stop above.
        if (mapId <= 0) {
            SecurityHelper.warn("game.teleport", "地图传送被阻止 reason=invalid-map mapId=" + mapId);
            onTeleportFailed(taskCallback, stopOnFailure2, data,
                    new StringBuilder("地图目标无效（").append(mapId).append("），").append(stopOnFailure2 ? "已停止当前任务；请重新获取任务目标后再运行。" : "本轮未跳转，任务继续。").toString());
            return null;
        }
        boolean circuitBroken;
        synchronized (AccountSessions.lock) {
            // The cooldown is shared by every caller that uses AccountSessions, not held per map.
            circuitBroken = System.currentTimeMillis() < AccountSessions.cooldownUntil;
        }
        if (circuitBroken) {
            SecurityHelper.warn("game.teleport", "地图传送被熔断 mapId=" + mapId);
            onTeleportFailed(taskCallback, stopOnFailure2, data,
                    stopOnFailure2 ? "传送仍在熔断期，已停止当前任务；请稍后再运行。" : "传送仍在熔断期，本轮未跳转，任务继续。");
            return null;
        }
        int command;
        // Map 44 picks its command by account level: below 30 it uses 100, otherwise 1437. A
        // missing grade counts as level 0, so it uses 100.
        if (mapId == 44) {
            // 取等级文本中的第一段数字
            int level;
            if (data != null && data.getGrade() != null) {
                try {
                    String grade = data.getGrade();
                    level = 0;
                    // Reads the first run of digits and stops at the first non-digit after it.
                    // "Lv45级" gives 45, and "12转3" gives 12.
                    for (int index = 0; index < grade.length(); index++) {
                        char ch = grade.charAt(index);
                        if (ch >= '0' && ch <= '9') {
                            level = level * 10 + (ch - '0');
                        } else if (level > 0) {
                            break;
                        }
                    }
                } catch (Throwable e) {
                    level = 0;
                }
            } else {
                level = 0;
            }
            command = level < 30 ? 100 : 1437;
        } else {
            command = 1437;
        }
        String failure;
        int attempt = 0;
        // attempt runs from 0 to 4, so there are at most five fetches. The delay index is capped
        // at 3, so retryDelays needs at least four entries.
        while (true) {
            // The stop is checked again before each fetch, so a task stopped during a backoff ends
            // without counting a failure.
            if (shouldStop2 && data != null && !data.isStatus()) {
                return null;
            }
            UnpackBean unpackBean2 = beanFetcher.fetchBean(command, mapId);
            String returnedMap;
            if (unpackBean2 != null && (returnedMap = unpackBean2.currentMap) != null) {
                // Success clears the failure window, stores the new region and waits a scaled 1200
                // ms before returning the bean.
                if (isAlreadyOnMap(mapId, returnedMap)) {
                    resetFailureWindow();
                    if (data != null) {
                        data.setRegion(returnedMap);
                    }
                    try {
                        Thread.sleep(TimeScale.scale(1200L));
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    return unpackBean2;
                }
                SecurityHelper.warn("game.teleport",
                        "地图传送到达不符 mapId=" + mapId + " arrived=" + returnedMap + " expected=" + mapNameOrId(mapId) + " attempt=" + attempt);
                // Arrived on the wrong map: the method gives up after the fifth fetch (attempt 4).
                if (attempt >= 4) {
                    failure = "传送未到达目标地图！请求->" + mapNameOrId(mapId)
                            + " 实际->" + returnedMap + "；" + (stopOnFailure2 ? "已停止当前任务，请检查后再运行；" : "本轮未跳转，任务继续；");
                    break;
                }
                taskCallback.showInfo("传送未到达目标地图！请求->" + mapNameOrId(mapId) + " 实际->" + returnedMap
                        + "；等待" + AccountSessions.retryDelays[Math.min(attempt, 3)] / 1000 + "秒后重新传送；");
                // An interrupt during the backoff restores the interrupt flag and returns null
                // without calling onTeleportFailed.
                long backoff = AccountSessions.retryDelays[Math.min(attempt, 3)];
                try {
                    Thread.sleep(backoff);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    SecurityHelper.warn("game.teleport", "地图传送重试等待被中断 mapId=" + mapId);
                    return null;
                }
            } else {
                // No map came back. If there is a message, bit 1 of the session state or a gate
                // status of 4 marks it as retryable; any other message is a permanent rejection
                // and ends the loop at once.
                String reason = unpackBean2 != null ? unpackBean2.message : null;
                if (reason != null) {
                    boolean appendFailureReason = (NativeLoginHelper.checkSessionState(reason) & 1) != 0;
                    if (appendFailureReason || TeleportGate.requestGate(reason, 1, 0).status == 4) {
                        // The raw reason is shown only on the first attempt, so retries do not
                        // repeat it.
                        if (attempt == 0) {
                            taskCallback.showWarning(reason);
                        }
                        if (attempt >= 4) {
                            SecurityHelper.warn("game.teleport",
                                    FightMessages.buildText("地图传送重试耗尽 mapId=", mapId, " attempts=").append(attempt + 1).toString());
                            failure = "传送多次失败，" + (stopOnFailure2 ? "已停止重试，请稍后再试或手动操作；" : "本轮未跳转，任务继续；");
                            break;
                        }
                        taskCallback.showWarning("传送失败，正在重试（" + (attempt + 1) + "/" + 4 + "）...");
                    } else {
                        SecurityHelper.warn("game.teleport", "地图传送被永久拒绝 mapId=" + mapId + " attempt=" + attempt);
                        failure = "传送被拒绝：" + reason + "；" + (stopOnFailure2 ? "已停止自动重试，请处理后再运行任务；" : "本轮未跳转，任务继续；");
                        break;
                    }
                } else {
                    // A null bean, or one with neither a map nor a message, is retried with an
                    // info notice until attempt 4.
                    if (attempt >= 4) {
                        SecurityHelper.warn("game.teleport",
                                FightMessages.buildText("地图传送无地图数据且重试耗尽 mapId=", mapId, " attempts=").append(attempt + 1).toString());
                        failure = "地图传送失败！->" + mapNameOrId(mapId) + "；"
                                + (stopOnFailure2 ? "多次重试仍失败，请检查网络或稍后再试；" : "本轮未跳转，任务继续；");
                        break;
                    }
                    taskCallback.showInfo("地图传送失败！->" + mapNameOrId(mapId) + "；等待" + (AccountSessions.retryDelays[Math.min(attempt, 3)] / 1000) + "秒后重新传送；");
                }
                // Both retry branches share this backoff, taken from retryDelays[min(attempt, 3)].
                long base = AccountSessions.retryDelays[Math.min(attempt, 3)];
                try {
                    Thread.sleep(base);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    SecurityHelper.warn("game.teleport", "地图传送重试等待被中断 mapId=" + mapId);
                    return null;
                }
            }
            attempt++;
        }
        // Every break above lands here with its failure text, so each exhausted or rejected
        // teleport is counted once.
        onTeleportFailed(taskCallback, stopOnFailure2, data, failure);
        return null;
    }
}
