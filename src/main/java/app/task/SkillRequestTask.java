/*
 * Performs a skill action request for one user and passes the outcome to SkillResolveTask on the
 * main thread. It looks up the stored command for the chosen skill and classifies the button text
 * into a SkillAction. It then sends that command, sends a built request, or sends nothing. Any
 * failure turns into a message instead of a response.
 */
package app.task;

import app.api.ApiClient;
import app.character.ui.SheetCallback;
import app.fairy.ActionChoice;
import app.fairy.SkillAction;
import app.protocol.parse.StateSnapshot;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;

public final class SkillRequestTask implements Runnable {
    public final SettingsComponents service;
    public final UserData userData;
    public final ActionChoice skillKey;
    public final String text;
    public final boolean pet;
    public final SheetCallback callback;

    public SkillRequestTask(SettingsComponents service, UserData userData, ActionChoice skillKey, String text, boolean pet, SheetCallback callback) {
        this.service = service;
        this.userData = userData;
        this.skillKey = skillKey;
        this.text = text;
        this.pet = pet;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SettingsComponents service = this.service;
        UnpackBean response;
        String friendlyError;
        try {
            ApiClient client = service.gateway.clientFor(userData);
            StateSnapshot command = skillKey != null ? (StateSnapshot) service.sendDataMap.get(skillKey) : null;
            boolean upgradeCommand = false;
            if (command != null) {
                int type = command.typeId;
                // Either of these two command types forces UPGRADE below unless the text passes
                // the 选择 test; for example, typeId 1392 with text 学习 is treated as an upgrade.
                upgradeCommand = type == 1397 || type == 1392;
            }
            String str = text;
            SkillAction action$iv;
            if (str != null) {
                // The tests run in the order 选择, 升级, 学习, and the first one that passes decides;
                // null text is always NONE, whatever the command is.
                action$iv = S4.i_2.l0(str, "选择", false) ? SkillAction.SELECT : (S4.i_2.l0(str, "升级", false) || upgradeCommand) ? SkillAction.UPGRADE : S4.i_2.l0(str, "学习", false) ? SkillAction.LEARN : SkillAction.NONE;
            } else {
                action$iv = SkillAction.NONE;
            }
            if (action$iv == SkillAction.LEARN) {
                if (command != null) {
                    response = client.send(command);
                } else {
                    // With no stored command a learn still goes out; isStudySkillLabel picks which
                    // of the two request forms is used, and a null skillKey sends index 0.
                    response = SettingsComponents.isStudySkillLabel(str) ? client.request(1396, skillKey != null ? skillKey.index : 0, 1, 0, 0, 0, "", "", "") : client.request(2000, skillKey != null ? skillKey.index : 0, 0, 0, 0, 0, "", "", "");
                }
                friendlyError = null;
            } else if (command != null) {
                response = client.send(command);
                friendlyError = null;
            } else {
                response = null;
                friendlyError = "该操作缺少服务端请求数据，未执行。";
            }
        } catch (Throwable error) {
            response = null;
            friendlyError = "技能操作失败（" + error.getClass().getSimpleName() + "）。";
        }
        service.postToMain(new SkillResolveTask(service, userData, skillKey, pet, text, response, friendlyError, callback));
    }
}
