// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt under its minified name z.A_2 (a = FlowRow): runs its content.
package z;

public final class A_2 {
    private A_2() {}

    public static void a(Object modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow,
            int maxLines, Object overflow, Object content, Q.q_2 composer, int changed, int defaults) {
        d0.Content.run(content, X_2.a, composer);
    }
}
