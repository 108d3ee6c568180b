/*
 * Click handler that writes one fixed value into a single state holder, chosen by kind: an empty
 * string, true, false, a toggle of the current Boolean, the integers 0 to 2, or a checked flag set
 * through ScreenComponents.
 */
package app.account.ui;

public final class MutableStateSetter implements data.ClickAction {
    public final int kind;
    public final runtime.State state;

    public MutableStateSetter(runtime.State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // data.ClickAction
    public final Object invoke() {
        // Kinds 4, 6 and 8 repeat kind 1 and kinds 5, 7 and 9 repeat kind 2; any kind above 13 or
        // below 0 falls to the default and clears the checked flag.
        switch (this.kind) {
            case 0:
                this.state.setValue("");
                return core.Unit.INSTANCE;
            case 1:
                this.state.setValue(true);
                return core.Unit.INSTANCE;
            case 2:
                this.state.setValue(false);
                return core.Unit.INSTANCE;
            case 3:
                runtime.State state = this.state;
                // Reads the current value before writing, so it throws if the state holds null or
                // a non-Boolean; true becomes false and false becomes true.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return core.Unit.INSTANCE;
            case 4:
                this.state.setValue(true);
                return core.Unit.INSTANCE;
            case 5:
                this.state.setValue(false);
                return core.Unit.INSTANCE;
            case 6:
                this.state.setValue(true);
                return core.Unit.INSTANCE;
            case 7:
                this.state.setValue(false);
                return core.Unit.INSTANCE;
            case 8:
                this.state.setValue(true);
                return core.Unit.INSTANCE;
            case 9:
                this.state.setValue(false);
                return core.Unit.INSTANCE;
            case 10:
                // These kinds store Integer values, so the state they are given must accept an
                // Integer rather than a Boolean.
                this.state.setValue(0);
                return core.Unit.INSTANCE;
            case 11:
                this.state.setValue(1);
                return core.Unit.INSTANCE;
            case 12:
                this.state.setValue(2);
                return core.Unit.INSTANCE;
            case 13:
                app.account.ScreenComponents.setChecked(this.state, true);
                return core.Unit.INSTANCE;
            default:
                app.account.ScreenComponents.setChecked(this.state, false);
                return core.Unit.INSTANCE;
        }
    }
}
