// Stand-in for androidx.compose.foundation.text.BasicTextFieldKt under its minified name F.k_2 (b = BasicTextField(String, ...)).
package F;

public final class k_2 {
    private k_2() {}

    /** BasicTextField: runs its decorationBox with the inner text field as a no-op composable. */
    public static void b(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Object decorationBox, Q.q_2 composer, int changed, int changed1, int defaults) {
        if (decorationBox instanceof kotlin.jvm.functions.Function3) {
            B3.n_2<Object, Object, Object> innerTextField = (B3.Function2<Object, Object, Object>) (c, ch) -> o3.p_2.a;
            d0.Content.run(decorationBox, innerTextField, composer);
        }
    }
}
