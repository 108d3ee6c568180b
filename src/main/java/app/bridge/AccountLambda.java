/*
 * Bundles several unrelated one-argument callbacks into a single Function1, and the variant given
 * at construction picks which one runs. Each branch casts the argument and the three captured
 * objects to the types it needs, so a caller must pair each variant with matching objects or a
 * ClassCastException follows. Variant 0 builds account screen parameters and variant 1 sends a
 * chosen option's request through the account's client. Variant 2 mirrors a boolean into a state
 * holder and a set, and variant 4 starts a batch task once the account session is ready. Variant 3
 * and the default return effect disposers.
 */
package app.bridge;

import kotlin.jvm.functions.Function1;

import state.ComposeScope;
import state.ValueState;
import state.StringBuilders;

import android.content.Context;
import android.os.Handler;

import app.account.ui.SelectionState;
import app.account.ui.SessionHolder;
import app.assistant.AssistantUtils;
import app.fairy.ActionChoice;
import app.keepalive.AppHelpers;
import app.protocol.parse.StateSnapshot;
import app.security.CacheHolder;
import app.security.SecurityHelper;
import app.task.AccountManager;
import app.task.RoleManager;
import app.task.ActionTask;
import app.task.BatchTask;
import app.task.MessageHandler;
import app.task.SettingsComponents;
import app.task.ResultPair;
import app.task.ThreadUtils;
import app.fight.TaskRunner5;

import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;

import app.api.ApiClient;

import C3.s_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import disposal.EffectDisposer;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One-argument function over three captured values; the work done is chosen by {@link #variant}.
 */
public final class AccountLambda implements Function1 {


    /**
     * Picks the branch in invoke; any value other than 0 to 4 runs the default branch.
     */
    public final int variant;
    /**
     * The captured inputs have no fixed type, and each branch casts them itself; for variant 1
     * they are the loader, the raw option text and the fallback choice.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public AccountLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Reads the fields into locals once, then runs the branch for the variant; branches that only
     * cause side effects return Unit.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                UserData userData = (UserData) obj;
                AssistantUtils assistantUtils = MainActivity.sharedCallbacks;
                // A null account throws here, before the screen parameters are built.
                Intrinsics.checkNotNullParameter(userData, "account");
                return new AccountScreenParams((MainActivity) firstValue, (TaskRunner5) secondValue, userData, (AccountManager) thirdValue);
            case 1:
                UserData userData2 = (UserData) obj;
                Intrinsics.checkNotNullParameter(userData2, "account");
                SettingsComponents petSkillLoader = (SettingsComponents) firstValue;
                ApiClient clientFor = petSkillLoader.gateway.clientFor(userData2);
                String str = (String) secondValue;
                // The option is trimmed before the map lookup so surrounding whitespace still
                // finds its entry, but the log line below records the untrimmed text.
                String trimmedOption = StringUtils.trim(str).toString();
                ActionChoice actionChoice = (ActionChoice) petSkillLoader.orderedMap.get(trimmedOption);
                // A replay snapshot is only looked up when a choice was found, so an unknown
                // option gives a null snapshot.
                StateSnapshot snapshot = actionChoice != null ? (StateSnapshot) petSkillLoader.sendDataMap.get(actionChoice) : null;
                ConcurrentHashMap cache = CacheHolder.cache;
                // Each missing piece is logged as -1, so an option absent from the map logs
                // chosenId=-1 replayA=-1 replayB=-1 next to the fallback id.
                StringBuilder builder = StringBuilders.start("confirmChoice option=", str, " chosenId=");
                builder.append(actionChoice != null ? actionChoice.index : -1);
                builder.append(" replayA=");
                builder.append(snapshot != null ? snapshot.typeId : -1);
                builder.append(" replayB=");
                builder.append(snapshot != null ? snapshot.subType : -1);
                builder.append(" fallbackId=");
                ActionChoice actionChoice2 = (ActionChoice) thirdValue;
                builder.append(petSkillLoader.resolveSkillId(actionChoice2));
                SecurityHelper.logDebug("character.skill", builder.toString());
                UnpackBean bean;
                // A stored snapshot is sent as is; without one, a request is built from a skill id
                // instead.
                if (snapshot != null) {
                    bean = clientFor.send(snapshot);
                } else {
                    int skillId;
                    // The fallback id from the third captured choice is used when no choice
                    // matched or the matched choice has index 0; for example, an unknown option
                    // ends up requesting resolveSkillId(third).
                    if (actionChoice == null || (skillId = actionChoice.index) == 0) {
                        skillId = petSkillLoader.resolveSkillId(actionChoice2);
                    }
                    bean = clientFor.request(1396, skillId, 2, 0, 0, 0, "", "", "");
                }
                // The response is wrapped with a null second element.
                return new ResultPair(bean, null);
            case 2:
                // Unboxing means a null argument throws NullPointerException before any state is
                // changed.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((ValueState) firstValue).setValue(Boolean.valueOf(booleanValue));
                Set set = (Set) secondValue;
                String str2 = (String) thirdValue;
                // true adds the key and false removes it; adding a key already present or removing
                // an absent one leaves the set unchanged.
                if (booleanValue) {
                    set.add(str2);
                } else {
                    set.remove(str2);
                }
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((ComposeScope) obj, "$this$DisposableEffect");
                return new EffectDisposer((s_2) firstValue, (s_2) secondValue, (SessionHolder) thirdValue, 1);
            case 4:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                // The handler is built before the readiness check so the failure branch can post
                // its status message through it.
                MessageHandler messageHandler = new MessageHandler((MainActivity) ((Context) thirdValue), false);
                RoleManager accountSessionManager = (RoleManager) ((RoleManager) firstValue);
                accountSessionManager.getClass();
                String str3 = (String) secondValue;
                Intrinsics.checkNotNullParameter(str3, "accountKey");
                ApiClient client = accountSessionManager.proxyView.getClient(str3);
                // If the account's client is not ready, only a status message is posted; otherwise
                // a BatchTask runs on a thread named after the account key.
                if (!AppHelpers.isUserReady(client)) {
                    accountSessionManager.postStatusMessage(messageHandler, "账号会话未建立，请先启动任务");
                } else {
                    int intValue = RoleManager.DEFAULT_FLAG;
                    ThreadUtils.executeNamed(str3, new BatchTask(client, booleanValue2, accountSessionManager, messageHandler));
                }
                return unit;
            // Covers every variant other than 0 to 4.
            default:
                Intrinsics.checkNotNullParameter((ComposeScope) obj, "$this$DisposableEffect");
                return new EffectDisposer((SelectionState) firstValue, (Handler) secondValue, (ActionTask) thirdValue, 2);
        }
    }

}
