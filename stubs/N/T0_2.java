// Stand-in for androidx.compose.material3.TextKt under its minified name N.T0_2 (b Text(String), c Text(AnnotatedString),
// a LocalTextStyle); text layout and drawing are no-ops.
package N;

/**
 * Text here lays out and draws nothing; only a String text is passed to the composer, and an
 * AnnotatedString is dropped.
 */
public class T0_2 {
    protected T0_2() {}

    public static final Q.P0_2 a = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.local(L0.K.d);

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Object composer, int changed,
            int changed1, int defaults) {
        if (composer instanceof Q.q_2) ((Q.q_2) composer).shownText(text);
    }

    public static void c(L0.f text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style,
            Object composer, int changed, int changed1, int defaults) {}
}
