// Stand-in for androidx.compose.foundation.ClickableElement: keeps onClick and its settings.
package androidx.compose.foundation;

public final class ClickableElement implements d0.q_2 {
    public final Object onClick;
    public final boolean enabled;
    public final Object role;
    public final Object interactionSource;
    public final Object indication;

    public ClickableElement(Object onClick, boolean enabled, Object role, Object interactionSource, Object indication) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.role = role;
        this.interactionSource = interactionSource;
        this.indication = indication;
    }

    /** What a click does: runs onClick when enabled. */
    public void click() {
        // An onClick that is not a Function0 does nothing here; the library types onClick as
        // Function0.
        if (enabled && onClick instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0<?>) onClick).invoke();
    }
}
