package app.bulletin;

import u.ColorState;

/**
 * Shared parts of the bulletin dialog. state is the easing of its fade and scale.
 */
public final class LiteCombatState {
    public static final ColorState state = new u.v_2(0.23F, 1.0F, 0.32F);

    private LiteCombatState() {
    }
}
