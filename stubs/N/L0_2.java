// Stand-in for androidx.compose.material3.TextFieldDefaults/OutlinedTextFieldDefaults under its minified name N.L0_2 (a = INSTANCE, c = colors).
package N;

public final class L0_2 {
    public static final L0_2 a = new L0_2();

    private L0_2() {}

    public static G0_2 c(long focusedText, long unfocusedText, long focusedBorder, long unfocusedBorder, long cursor, Q.q_2 composer) {
        return new G0_2(focusedText, unfocusedText, focusedBorder, unfocusedBorder, cursor);
    }
}
