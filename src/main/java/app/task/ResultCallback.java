/*
 * Receives a UI callback, an account, a response bean and an error text, and turns them into a
 * message for that UI callback. The kind fixes which callback type the target must be; a mismatch
 * fails with ClassCastException. Each path reports a non-null error text first and otherwise
 * inspects the bean. Every path that returns gives back o3.p_2.a.
 */
package app.task;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;

import app.cache.CacheStatus;
import app.cache.UserCache;
import app.character.ui.DialogCallback;
import app.character.ui.ErrorReporter;
import app.character.ui.MessageCallback;
import app.character.ui.StateUpdater;
import app.dialog.SessionController;

import java.util.List;
import java.util.Set;

public final class ResultCallback implements B3.p_2 {
    public final int kind;
    public final SettingsComponents owner;
    public ResultCallback(SettingsComponents owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object t(Object target, Object userObj, Object beanObj, Object errorObj) {
        String text = "";
        o3.p_2 unit = o3.p_2.a;
        SettingsComponents loader = this.owner;
        switch (this.kind) {
            case 0: {
                ErrorReporter reporter = (ErrorReporter)target;
                UserData data = (UserData) userObj;
                UnpackBean bean = (UnpackBean) beanObj;
                String errorText = (String) errorObj;
                C3.k_2.e(reporter, "cb");
                C3.k_2.e(data, "account");
                // Kind 0 forwards any error unchanged. Otherwise it clears the transient cache and
                // reports the bean's message if it is not blank.
                if (errorText != null) {
                    reporter.reportError(errorText);
                } else {
                    loader.getClass();
                    UserCache.clearTransient(data);
                    if (bean != null) {
                        Set ignored = SettingsComponents.ignoredNames;
                        if (StatusTextUtils.isNotBlank(bean.message)) {
                            String message = bean.message;
                            C3.k_2.b(message);
                            reporter.reportError(message);
                            return unit;
                        }
                    }
                    // With no error and a blank or absent message, an empty string is reported,
                    // after the cache has already been cleared.
                    reporter.reportError(text);
                }
                return unit;
            }
            case 1: {
                MessageCallback messageCallback = (MessageCallback) target;
                UserData data = (UserData) userObj;
                UnpackBean bean = (UnpackBean) beanObj;
                String errorText = (String) errorObj;
                C3.k_2.e(messageCallback, "cb");
                C3.k_2.e(data, "account");
                if (errorText != null) {
                    messageCallback.notifyMessage(errorText);
                } else {
                    SessionController callback = new SessionController(messageCallback, 7);
                    loader.getClass();
                    // Without an error, kind 1 leaves interpretation of the bean to
                    // handleResponse, wrapping the callback in a SessionController of mode 7.
                    SettingsComponents.handleResponse(data, bean, callback);
                }
                return unit;
            }
            case 2: {
                DialogCallback dialogCallback = (DialogCallback) target;
                UserData data = (UserData) userObj;
                UnpackBean bean = (UnpackBean) beanObj;
                String errorText = (String) errorObj;
                C3.k_2.e(dialogCallback, "cb");
                C3.k_2.e(data, "account");
                if (errorText != null) {
                    text = errorText;
                } else if (bean != null) {
                    // The messages are extracted from the bean, a status is resolved from them,
                    // and the value p3.o_2.o0 returns for the list becomes the text when it is
                    // non-null.
                    List messages = UserCache.extractMessages(bean);
                    CacheStatus status = UserCache.resolveStatus(messages);
                    String lastMessage = (String) p3.o_2.o0(messages);
                    if (lastMessage != null) {
                        text = lastMessage;
                    }
                    // UNPRIMED and PRIMED count as success and clear the cache. ACTIVE fails with
                    // the returned text, or a default text when none came back. EXPIRED falls
                    // through to the fixed no-result text, and any other status throws H0.e_2.
                    switch (status) {
                        case UNPRIMED:
                        case PRIMED:
                            loader.getClass();
                            UserCache.clearTransient(data);
                            dialogCallback.showResult(text.length() > 0 ? text : "领取完成。", true);
                            return unit;
                        case ACTIVE:
                            dialogCallback.showResult(text.length() > 0 ? text : "领取失败。", false);
                            return unit;
                        case EXPIRED:
                            text = "领取失败，服务端未返回结果。";
                            break;
                        default:
                            throw new H0.e_2(0);
                    }
                } else {
                    // A null bean with no error is treated as a failure with the fixed no-result
                    // text.
                    text = "领取失败，服务端未返回结果。";
                }
                dialogCallback.showResult(text, false);
                return unit;
            }
            default: {
                StateUpdater updater = (StateUpdater)target;
                UserData data = (UserData) userObj;
                UnpackBean bean = (UnpackBean) beanObj;
                String errorText = (String) errorObj;
                C3.k_2.e(updater, "cb");
                C3.k_2.e(data, "account");

                // The default kind counts as success only when there is no error and the bean's
                // message is not blank; the cache is cleared only in that case.
                if (errorText == null && bean != null) {
                    Set ignored = SettingsComponents.ignoredNames;
                    if (StatusTextUtils.isNotBlank(bean.message)) {
                        loader.getClass();
                        UserCache.clearTransient(data);
                        String message = bean.message;
                        C3.k_2.b(message);
                        updater.setMessage(message, true);
                        return unit;
                    }
                }
                if (errorText == null) {
                    // With no error and no usable message, a fixed failure text is shown.
                    errorText = "分配失败";
                }
                updater.setMessage(errorText, false);
                return unit;
            }
        }
    }
}
