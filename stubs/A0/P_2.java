// Stand-in for a Compose UI CompositionLocal holder under its minified name A0.P_2 (a = LocalPinnableContainer, default null).
package A0;

public final class P_2 {
    private P_2() {}

    public static final Q.y_2 a = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.local(null);
}
