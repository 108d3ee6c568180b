/*
 * Turns a pet action's outcome into a message and a success flag for the callback. A non-null
 * preset message is passed straight through with the flag false. Otherwise the text is the bean's
 * message, or the first tab's first text, with fallback texts for a missing bean or empty text.
 * Success requires text that is neither a skill error nor a confirmation question. On success the
 * account's transient cache is cleared. Only a returned bean gets logged.
 */
package app.task;

import app.cache.UserCache;
import app.character.ui.ActionCallback;
import app.security.CacheHolder;
import app.security.SecurityHelper;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class PetActionTask implements Runnable {
    public final String message;
    public final ActionCallback callback;
    public final UnpackBean bean;
    public final String label;
    public final SettingsComponents loader;
    public final UserData account;

    public PetActionTask(String message, ActionCallback callback, UnpackBean bean, String label, SettingsComponents loader, UserData account) {
        this.message = message;
        this.callback = callback;
        this.bean = bean;
        this.label = label;
        this.loader = loader;
        this.account = account;
    }

    @Override
    public final void run() {
        boolean z = false;
        String str = this.message;
        ActionCallback actionCallback = this.callback;
        if (str == null) {
            UnpackBean unpackBean = this.bean;
            // 从UnpackBean解析操作结果：获取消息文本
            if (unpackBean == null) {
                // With no bean, the flag stays false and neither the log nor the cache clear runs.
                str = "服务器未返回结果，本次状态无法确认。";
            } else {
                Set set = SettingsComponents.ignoredNames;
                if (StatusTextUtils.isNotBlank(unpackBean.message)) {
                    str = unpackBean.message;
                } else {
                    // 取tabInfo中第一个tab的第一条文本作为结果消息
                    str = StatusTextUtils.firstTabText(unpackBean.tabInfo);
                }
                // A blank message with no first-tab text leaves an empty string, so a text built
                // from the label replaces it.
                if (str.length() <= 0) {
                    str = Q.a0_2.p(this.label, "已提交，请刷新确认。");
                }
                if (!SettingsComponents.isSkillErrorMessage(str)) {
                    String text = str == null ? "" : str;
                    // 确认类提问不算成功
                    if (!S4.i_2.l0(text, "确定要", false) || !S4.i_2.l0(text, "吗", false)
                            && !S4.i_2.l0(text, "？", false) && !S4.i_2.l0(text, "?", false)) {
                        z = true;
                    }
                }
                ConcurrentHashMap concurrentHashMap = CacheHolder.cache;
                // 记录操作结果调试日志：前160字符
                SecurityHelper.logDebug("character.pet", "petActionResult label=" + this.label + " ok=" + z + " msg=" + S4.i_2.O0(160, str));
                if (z) {
                    UserCache.clearTransient(this.account);
                }
            }
        }
        // onFailed is called for every outcome. Its second argument carries the success flag, so
        // true here still means success.
        actionCallback.onFailed(str, z);
    }
}
