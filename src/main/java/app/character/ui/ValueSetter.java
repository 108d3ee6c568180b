/*
 * Stores a state holder and an int, and when e runs it writes that int into the holder as a boxed
 * Integer.
 */
package app.character.ui;

/** Writes a fixed int into a state holder. */
public final class ValueSetter implements B3.a_2 {

    public final int kind;

    public final Q.Y_2 state;

    public final int value;

    public ValueSetter(Q.Y_2 state, int value, int kind) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object e() {
        int kind = this.kind;
        Q.Y_2 state = this.state;
        // The value is boxed once before the switch, and every kind then makes the same setValue
        // call, so kind does not change the outcome.
        Integer valueOf = Integer.valueOf(this.value);
        switch (kind) {
            case 0:
                state.setValue(valueOf);
                return o3.p_2.a;
            case 1:
                state.setValue(valueOf);
                return o3.p_2.a;
            case 2:
                state.setValue(valueOf);
                return o3.p_2.a;
            default:
                state.setValue(valueOf);
                return o3.p_2.a;
        }
    }
}
