package app.bridge;

import androidx.compose.runtime.MutableState;

import app.task.KeyLabelPair;

/**
 * Click action over a captured target. Kind 7: a picker row selects its option, setting the
 * selection state to the option's key. (Kinds 10 and 11, the results menu row and the input
 * confirm, join with their screens.)
 */
public final class TaskCallback implements B3.a_2 {
    public final Object target;
    public final int kind;
    public final Object value;

    public TaskCallback(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 7:
                ((MutableState) this.target).setValue(((KeyLabelPair) this.value).key);
                return o3.p_2.a;
            default:
                throw new UnsupportedOperationException("TaskCallback kind " + this.kind);
        }
    }
}
