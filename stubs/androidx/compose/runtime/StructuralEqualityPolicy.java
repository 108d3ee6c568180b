// Stand-in for androidx.compose.runtime.StructuralEqualityPolicy: states compare values with equals.
package androidx.compose.runtime;

public final class StructuralEqualityPolicy implements Q.T_2 {
    public static final StructuralEqualityPolicy INSTANCE = new StructuralEqualityPolicy();

    private StructuralEqualityPolicy() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
