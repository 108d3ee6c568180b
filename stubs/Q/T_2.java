// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy under its minified name Q.T_2.
package Q;

public interface T_2 {
    /** structuralEqualityPolicy */
    T_2 f = androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE;

    /** Whether a write of {@code b} over {@code a} leaves the state unchanged. */
    boolean equivalent(Object a, Object b);
}
