// Stand-in for androidx.compose.foundation.IndicationKt under its minified name e_2 (a = LocalIndication).
package androidx.compose.foundation;

public final class e_2 {
    private e_2() {}

    public static final Q.P0_2 a = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.local(v.Y_2.DEFAULT);
}
