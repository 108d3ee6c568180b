/*
 * Turns a StatPoints allocation into a background request. An empty allocation only shows resource
 * toast 2131755258. Otherwise it sets two flags to false, puts a progress string into
 * messageState, reads the four stat values, and builds the updater, query and callback on
 * viewModel.bridge. The task is queued on bridge.executor only when the session has user data.
 */
package app.character.ui;

import app.bulletin.BulletinHandle;
import app.stats.StatPoints;
import app.task.AccountQueryFunction;
import app.task.AsyncCallTask;
import app.task.SettingsComponents;
import app.task.ResultCallback;
import com.caltavik.xiyou.account.UserData;

/**
 * 提交属性分配的点击动作。
 * 未分配任何点数时提示；否则重置状态、显示提交中消息，并在后台执行分配请求。
 */
public final class SubmitAction implements B3.a_2 {
    public final PetPanel2 viewModel;
    public final BulletinHandle handle;
    public final Q.Y_2 nameState;
    public final StatPoints counts;
    public final int slot;
    public final boolean retry;
    public final Q.Y_2 busyState;
    public final Q.Y_2 errorState;
    public final Q.Y_2 messageState;

    public SubmitAction(PetPanel2 viewModel, BulletinHandle handle,
                         Q.h0_2 nameState, StatPoints counts, int slot,
                         boolean retry, Q.h0_2 busyState,
                         Q.h0_2 errorState, Q.h0_2 messageState) {
        this.viewModel = viewModel;
        this.handle = handle;
        this.nameState = nameState;
        this.counts = counts;
        this.slot = slot;
        this.retry = retry;
        this.busyState = busyState;
        this.errorState = errorState;
        this.messageState = messageState;
    }

    @Override
    public final Object e() {
        PetPanel2 viewModel = this.viewModel;

        if (counts.allocated() <= 0) {
            viewModel.renderToastRes(2131755258);
        } else {
            Boolean falseValue = Boolean.FALSE;
            busyState.setValue(falseValue);
            errorState.setValue(falseValue);
            messageState.setValue(viewModel.context.getString(2131755266));

            // 四项属性的分配点数
            int value1 = ((Q.e0_2) counts.stat1).e();
            int value2 = ((Q.e0_2) counts.stat2).e();
            int value3 = ((Q.e0_2) counts.stat3).e();
            int value4 = ((Q.e0_2) counts.stat4).e();

            runtime.MutableState m4 = (runtime.MutableState) nameState;
            runtime.MutableState m1 = (runtime.MutableState) busyState;
            runtime.MutableState m2 = (runtime.MutableState) errorState;
            runtime.MutableState m3 = (runtime.MutableState) messageState;
            boolean wuxian = retry;

            // The updater receives all four states and the retry flag. It is either handed to the
            // task as its last argument or called directly with setMessage when user data is
            // missing.
            StateUpdater updater = new StateUpdater(m4, viewModel, handle, wuxian, m1, m2, m3);
            // viewModel.bridge must be a SettingsComponents, or this cast throws ClassCastException.
            SettingsComponents bridge = (SettingsComponents) viewModel.bridge;
            bridge.getClass();
            int tag = slot;

            AccountQueryFunction query = new AccountQueryFunction(bridge, tag, value1, value2, value3, value4);

            ResultCallback callback = new ResultCallback(bridge, 3);
            UserData userData = bridge.session.getUserData();

            // Without user data no request is sent; setMessage with false is the only outcome in
            // that case.
            if (userData == null) {
                updater.setMessage("角色请求组件未就绪，请先启动一次任务后重试。", false);
            } else {
                AsyncCallTask task = new AsyncCallTask(query, userData, "分配请求失败", bridge, callback, updater);
                bridge.executor.execute(task);
            }
        }
        return o3.p_2.a;
    }
}
