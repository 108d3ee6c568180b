// Stand-in for material3 TextField (a, with a TextFieldValue) and OutlinedTextField (b, with a String) under the minified name N.O0_2.
package N;

/**
 * Runs each slot lambda of a field and nothing else; value, onValueChange and the styling
 * arguments are ignored, so no text is drawn or edited.
 */
public final class O0_2 {
    private O0_2() {}

    public static void a(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors,
            Q.q_2 composer, int changed, int changed1, int changed2) {
        TextFields.slots(composer, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText);
    }

    public static void b(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors,
            Q.q_2 composer, int changed, int changed1, int changed2, int defaults) {
        TextFields.slots(composer, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText);
    }
}
