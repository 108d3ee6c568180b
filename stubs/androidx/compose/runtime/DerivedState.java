// Stand-in for androidx.compose.runtime.DerivedSnapshotState: a state whose value is computed from other states on each read.
package androidx.compose.runtime;

public final class DerivedState<T> extends SnapshotMutableStateImpl<T> {
    private final kotlin.jvm.functions.Function0<? extends T> calculation;

    public DerivedState(kotlin.jvm.functions.Function0<? extends T> calculation) {
        super(null);
        this.calculation = calculation;
    }

    @Override
    public T getValue() {
        return calculation.invoke();
    }

    @Override
    public void setValue(T value) {
        throw new UnsupportedOperationException("a derived state cannot be written");
    }
}
