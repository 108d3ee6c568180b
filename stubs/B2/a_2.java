// Stand-in for an R8-merged class under the minified name B2.a_2: LazyColumn (a), two material icon getters (B, w) built once
// as empty named vectors (nothing is drawn here), LocalContext's resources (Q) and an icon cache field (a_4).
package B2;

import android.app.ActivityThread;
import android.content.res.Resources;

public final class a_2 {
    /** Cached icon (lazily built ImageVector). */
    public static q0.e_2 a_4;

    private static q0.e_2 iconB;
    private static q0.e_2 iconW;

    private a_2() {
    }

    /**
     * LazyColumn$default(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content, composer, changed, mask): the content fills a LazyListScope, whose
     * items are then all composed.
     */
    public static void a(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, Q.q_2 composer,
            int changed, int mask) {
        A.i_2 scope = new A.i_2();
        ((kotlin.jvm.functions.Function1<Object, Object>) content).invoke(scope);
        scope.compose(composer);
    }

    /** An Icons.Default vector (built once). */
    public static q0.e_2 B() {
        if (iconB == null) {
            iconB = new q0.d_2("Filled.B", 24, 24, 24, 24, 0L, 0, false, 96).b();
        }
        return iconB;
    }

    /** An Icons.Default vector (built once). */
    public static q0.e_2 w() {
        if (iconW == null) {
            iconW = new q0.d_2("Filled.W", 24, 24, 24, 24, 0L, 0, false, 96).b();
        }
        return iconW;
    }

    /** LocalContext.current.resources */
    public static Resources Q(Q.q_2 composer) {
        return ActivityThread.currentApplication().getResources();
    }
}
