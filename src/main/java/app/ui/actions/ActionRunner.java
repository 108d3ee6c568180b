/*
 * Runs one of three click actions, chosen by kind, as a no-argument Kotlin function. Kind 0
 * commits the owner, then either hands the bounds held in state to the target callback or runs the
 * optional payload callback. Kind 1 requests skill data for the option picked by the state's
 * index, unless the panel is busy or refreshing. Any other kind marks the cache screen
 * initialized, toggles an index in a set and bumps a counter in state.
 */
package app.ui.actions;

import app.bridge.AccountLambda;
import app.cache2.CacheManagerScreen;
import app.character.ui.MessageCallback;
import app.character.ui.PetPanel2;
import app.fairy.ActionChoice;
import app.fairy.NamedEntry;
import app.geometry.Bounds;
import app.state.Callback;
import app.task.LabelFormatter;
import app.task.SettingsComponents;
import app.task.ResultCallback;
import app.util.CommitTarget;
import app.util.Committable;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final boolean flag;
    public final Object payload;
    public final MutableState state;

    /**
     * Fixes kind 1: the options array becomes the payload, and the callback, kept as state,
     * supplies the index into it.
     */
    public ActionRunner(PetPanel2 petPanel2, ActionChoice actionChoice, boolean z, String[] strArr, Callback callback) {
        this.kind = 1;
        this.owner = petPanel2;
        this.target = actionChoice;
        this.flag = z;
        this.payload = strArr;
        this.state = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Committable) (CommitTarget) this.owner).commit();
                if (this.flag) {
                    ((Function1) this.target).invoke((Bounds) this.state.getValue());
                } else {
                    Function0 onClick = (Function0) this.payload;
                    // A null payload leaves the commit as the only effect of kind 0.
                    if (onClick != null) {
                        onClick.invoke();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                int value = ((Callback) this.state).getValue();
                // The callback value indexes the array directly, so it must lie between 0 and
                // length minus 1 or the lookup throws.
                String str = (String) ((String[]) this.payload)[value];
                PetPanel2 petPanel2 = (PetPanel2) this.owner;
                // Only one request at a time, and none while a refresh is running.
                if (petPanel2.isBusy() || petPanel2.isRefreshing()) {
                    petPanel2.showToastRes(2131755209);
                } else {
                    // Busy is set before the request, so a second tap takes the toast branch until
                    // busy is cleared.
                    petPanel2.setBusy(true);
                    int i = petPanel2.requestSeq;
                    MessageCallback messageCallback = new MessageCallback(petPanel2, i, this.flag);
                    SettingsComponents petSkillLoader = (SettingsComponents) petPanel2.bridge;
                    petSkillLoader.getClass();
                    ActionChoice actionChoice = (ActionChoice) this.target;
                    Intrinsics.checkNotNullParameter(actionChoice, "line");
                    Intrinsics.checkNotNullParameter(str, "option");
                    // The request gets the message callback holding requestSeq and flag, a fixed
                    // message string, a kind 1 formatter, a lambda holding the chosen option and
                    // line, and a result callback.
                    petSkillLoader.requestSkillData(messageCallback, "\u6280\u80fd\u9009\u62e9\u5931\u8d25", new LabelFormatter(1), new AccountLambda(petSkillLoader, str, actionChoice, 1), new ResultCallback(petSkillLoader, 1));
                }
                return Unit.INSTANCE;
            default:
                ((CacheManagerScreen) this.owner).initialized = true;
                // flag chooses removal and otherwise the index is added; a Set ignores a duplicate
                // add or the removal of an absent index.
                if (this.flag) {
                    ((Set) this.target).remove(((NamedEntry) this.payload).index);
                } else {
                    ((Set) this.target).add(((NamedEntry) this.payload).index);
                }
                Callback callback = (Callback) this.state;
                // The count rises by one on every call, even when the Set did not change.
                callback.setCount(callback.getCount() + 1);
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor for every kind but 1; flag comes before target here.
     */
    public ActionRunner(Object obj, boolean z, Object obj2, Object obj3, MutableState state, int i) {
        this.kind = i;
        this.owner = obj;
        this.flag = z;
        this.target = obj2;
        this.payload = obj3;
        this.state = state;
    }
}
