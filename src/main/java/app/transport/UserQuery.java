package app.transport;

import app.fight.State;
import app.fight.StopReasonStore;
import app.fight.TaskScope;

import com.caltavik.xiyou.account.UserData;

import data.ClickAction;

/**
 * Reads or clears the account's stop record inside the task scope (TaskRunner4): 1 clears it
 * before the run, 2 gives the completion note, 3 the stop text, 4 the reason code.
 */
public final class UserQuery implements ClickAction<Object> {
    public final UserData userData;
    public final int kind;

    public UserQuery(UserData userData, int kind) {
        this.userData = userData;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                StopReasonStore.INSTANCE.clear(userData);
                return null;
            case 4:
                return StopReasonStore.getStopReason(userData);
            default: {
                // The matching scope's slot wins; otherwise the user's State field.
                TaskScope scope = StopReasonStore.findState(userData);
                if (scope != null) {
                    Object value = (kind == 2 ? scope.tertiarySlot : scope.secondarySlot).get();
                    if (value != null) return value;
                }
                State state = (State) StopReasonStore.stateByUser.get(userData);
                if (state == null) return null;
                return kind == 2 ? state.completionNote : state.userReason;
            }
        }
    }
}
