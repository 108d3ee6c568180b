package app.host;

import app.fight.TaskRunner5;
import app.fight.TaskScope;

import com.caltavik.xiyou.account.FunctionKind;
import com.caltavik.xiyou.account.UserData;

/** Creates the task for an account's chosen function; null when the function has no runner. */
public interface TaskHost {
    TaskRunner5 createTask(UserData user, FunctionKind type, TaskScope scope);
}
