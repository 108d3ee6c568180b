// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl: the one state object behind every state name.
package androidx.compose.runtime;

/**
 * Holds a value; a read inside a composition is recorded and a write the policy calls different
 * recomposes the compositions that read it. It answers to every object-state name of the code,
 * and to the int-state accessors (e/h) for Integer values.
 */
@SuppressWarnings("rawtypes")
public class SnapshotMutableStateImpl<T> implements Q.h0_2<T>, Q.Y_2<T>, Q.O0_2<T>, Q.D_2<T>, Q.e0_2<T>,
        Q.MutableState<T>, Q.State<T>, Q.ObservableMutableState<T>, runtime.MutableState<T>,
        runtime.State<T>, runtime.ReadableState<T>, runtime.Callback<T>, runtime.StateHolder<T>, state.ValueState<T>, state.MutableValue<T>, b0.z_2 {
    private final Q.T_2 policy;
    private volatile T value;

    public SnapshotMutableStateImpl(T value, Q.T_2 policy) {
        this.value = value;
        this.policy = policy == null ? StructuralEqualityPolicy.INSTANCE : policy;
    }

    public SnapshotMutableStateImpl(T value) {
        this(value, null);
    }

    @Override
    public T getValue() {
        Q.q_2.stateRead(this);
        return value;
    }

    @Override
    public void setValue(T newValue) {
        T old = value;
        value = newValue;
        if (!policy.equivalent(old, newValue)) {
            Q.q_2.stateChanged(this);
        }
    }

    /** getIntValue */
    @Override
    public int e() {
        Object v = getValue();
        return v == null ? 0 : ((Number) v).intValue();
    }

    /** setIntValue */
    @SuppressWarnings("unchecked")
    @Override
    public void h(int v) {
        setValue((T) Integer.valueOf(v));
    }

    public int getIntValue() {
        return e();
    }

    public void setIntValue(int v) {
        h(v);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
