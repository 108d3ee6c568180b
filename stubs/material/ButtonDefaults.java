// Stand-in for androidx.compose.material3.ButtonDefaults under a readable name (material.ButtonDefaults); see N.f.
package material;

public final class ButtonDefaults extends N.f {
    private ButtonDefaults() {}

    public static final layout.PaddingValues contentPadding = N.f.a;

    public static ButtonColors buttonColors(long container, long content, long disabledContainer, long disabledContent,
            Object composer, int changed) {
        return new ButtonColors(container, content, disabledContainer, disabledContent);
    }

    public static ButtonColors outlinedButtonColors(long container, long content, long disabledContainer, long disabledContent,
            Object composer, int changed) {
        return new ButtonColors(container, content, disabledContainer, disabledContent);
    }
}
