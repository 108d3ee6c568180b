// Stand-in for androidx.compose.foundation.selection ToggleableElement/SelectableElement under the minified name a_2:
// keeps the value, enabled, role and the change handler.
package androidx.compose.foundation.selection;

public final class a_2 implements d0.q_2 {
    public final boolean value;
    public final boolean enabled;
    public final Object role;
    public final Object onChange;
    public final int kind;

    public a_2(boolean value, boolean enabled, Object role, Object onChange, int kind) {
        this.value = value;
        this.enabled = enabled;
        this.role = role;
        this.onChange = onChange;
        this.kind = kind;
    }

    /** What a click does: onValueChange(!value) for a Function1, onClick() for a Function0. */
    public void click() {
        if (!enabled) return;
        if (onChange instanceof kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1<Object, ?>) onChange).invoke(!value);
        else if (onChange instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0<?>) onChange).invoke();
    }
}
