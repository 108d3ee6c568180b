// Stand-in for the type of androidx.compose.runtime.Composer.Empty under the readable name runtime.EmptyMarker.
package runtime;

public interface EmptyMarker extends Q.T_2 {
    /** structuralEqualityPolicy */
    Q.T_2 structuralEquality = androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE;
    Q.T_2 value = androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE;
}
