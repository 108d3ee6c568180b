package app.transport;

import app.session.TaskSlot;

import com.caltavik.xiyou.game.model.UnpackBean;

import java.util.concurrent.ConcurrentHashMap;

/** Sends single-target actions through the account's slot and keeps the latest reply of each act. */
public final class ActionRecorder {
    public final TaskSlot slot;
    public final ConcurrentHashMap<Integer, UnpackBean> replies = new ConcurrentHashMap<>();

    public ActionRecorder(TaskSlot slot) {
        this.slot = slot;
    }

    public void record(int act, UnpackBean bean) {
        if (bean != null) {
            replies.put(act, bean);
        }
    }
}
