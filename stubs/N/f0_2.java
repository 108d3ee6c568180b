// Stand-in for a material3 text field (b, with a String value and label/placeholder slots) under the minified name N.f0_2.
package N;

public final class f0_2 {
    private f0_2() {}

    public static void b(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors,
            Q.q_2 composer, int changed, int changed1, int changed2, int defaults) {
        TextFields.slots(composer, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText);
    }
}
