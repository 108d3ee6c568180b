// Stand-in for androidx.compose.foundation.lazy.LazyListStateKt under its minified name A.J_2 (a = rememberLazyListState).
package A;

public final class J_2 {
    private J_2() {}

    public static G_2 a(Q.q_2 composer) { return (G_2) d0.Content.remember(composer, 0x4c4c5374, () -> new G_2(0, 0)); }
}
