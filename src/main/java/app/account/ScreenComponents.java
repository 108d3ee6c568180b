package app.account;

/** Helpers shared by the account screens' composables. */
public final class ScreenComponents {
    private ScreenComponents() {
    }

    /** Writes a checked flag into the state that holds it. */
    public static final void setChecked(runtime.State state, boolean checked) {
        state.setValue(Boolean.valueOf(checked));
    }
}
