package app.character.ui;

/** Selects a list row: the selected-index state takes this row's index. Every kind does the same. */
public final class RecoveryModeViewModel implements B3.a_2 {
    public final Q.Y_2 state;
    public final int index;
    public final int kind;

    public RecoveryModeViewModel(Q.Y_2 state, int index, int kind) {
        this.state = state;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object e() {
        ((Q.e0_2) this.state).h(this.index);
        return o3.p_2.a;
    }
}
