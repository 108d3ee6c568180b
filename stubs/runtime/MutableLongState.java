// Stand-in for androidx.compose.runtime.SnapshotMutableLongStateImpl under the readable name runtime.MutableLongState.
package runtime;

/** A long state; reads and writes take part in recomposition like every other state. */
public class MutableLongState implements Q.f0_2 {
    private volatile long value;

    public MutableLongState(long value) {
        this.value = value;
    }

    @Override
    public long e() {
        Q.q_2.stateRead(this);
        return value;
    }

    public long getLongValue() {
        return e();
    }

    @Override
    public void setLongValue(long v) {
        long old = value;
        value = v;
        if (old != v) {
            Q.q_2.stateChanged(this);
        }
    }

    @Override
    public Long getValue() {
        return e();
    }

    @Override
    public void setValue(Long v) {
        setLongValue(v);
    }

    @Override
    public String toString() {
        return "MutableLongState(value=" + value + ")";
    }
}
