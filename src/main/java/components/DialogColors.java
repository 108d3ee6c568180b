package components;

/**
 * Fixed colors of the dialog buttons: the filled button's disabled label and the outlined
 * button's label and border, enabled and disabled.
 */
public final class DialogColors {
    public static final long disabledText = k0.M_2.d(0xFFB8B0A4L);
    public static final long outlineText = k0.M_2.d(0xFF8A5A24L);
    public static final long outlineDisabledText = k0.M_2.d(0xFFB8B0A4L);
    public static final long outlineBorder = k0.M_2.d(0xFFC8963EL);
    public static final long outlineDisabledBorder = k0.M_2.d(0xFFD8D0C4L);

    private DialogColors() {
    }
}
