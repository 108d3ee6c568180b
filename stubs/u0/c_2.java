// Stand-in for an R8-merged class under the minified name u0.c_2: kotlin's Regex findNext (d), Compose's
// TextRange packing (c), dimensionResource (m), selectable (f0) and icon cache fields (e, g, f_2).
package u0;

import android.app.ActivityThread;
import android.content.res.Resources;
import java.util.regex.Matcher;

public final class c_2 {
    /** Cached icons (lazily built ImageVectors). */
    public static q0.e_2 e;
    public static q0.e_2 g;
    public static q0.e_2 f_2;

    private c_2() {}

    /** Modifier.selectable(selected, role, onClick): a click handler like clickable. */
    public static d0.ModifierChain f0(Object modifier, boolean selected, Object role, Object onClick) {
        return d0.ModifierChain.then(modifier, new androidx.compose.foundation.ClickableElement(onClick, true, role, null, null));
    }

    /** TextRange(start, end) packed into a long. */
    public static long c(int start, int end) {
        return (((long) start) << 32) | (end & 0xFFFFFFFFL);
    }

    /** findNext(matcher, from, input): the match at or after from, or null. */
    public static S4.e_2 d(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new S4.e_2(matcher, input);
    }

    /** dimensionResource(id): the dimension in dp. */
    public static float m(int id, Q.q_2 composer) {
        Resources resources = ActivityThread.currentApplication().getResources();
        return resources.getDimension(id) / resources.getDisplayMetrics().density;
    }

    /** kotlin-reflect's ReflectKotlinClass.create: the class when it carries Kotlin metadata, else null. */
    public static W3.b_2 k(Class klass) {
        return klass.isAnnotationPresent(kotlin.Metadata.class) ? new W3.b_2(klass) : null;
    }
}
