// Stand-in for androidx.compose.material3.IconKt under its minified name N.H_2 (b = Icon(imageVector, ...)); drawing is a no-op.
package N;

public final class H_2 {
    private H_2() {}

    public static void b(Object imageVector, String contentDescription, Object modifier, long tint, Q.q_2 composer,
            int changed, int defaults) {}
}
