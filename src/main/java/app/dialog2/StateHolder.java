package app.dialog2;

import Q.h0_2;

/**
 * The state a dialog shows and a load task fills: tasks post their result into it on the main
 * thread, and the dialog recomposes from it.
 */
public final class StateHolder {
    private final h0_2 state;

    public StateHolder(h0_2 state) {
        this.state = state;
    }

    public final h0_2 getState() {
        return state;
    }
}
