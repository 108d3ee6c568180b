/*
 * Exposes a MainlineTaskController's goal for kind 0, or its current key for any other kind, as a
 * supplier that reads the field at each call so later changes are seen.
 */
package app.fight;

import kotlin.jvm.functions.Function0;

public final class StateProvider implements Function0, B3.a_2 {
    public final int kind;
    public final MainlineTaskController owner;

    public StateProvider(MainlineTaskController mainlineTaskController, int i) {
        this.kind = i;
        this.owner = mainlineTaskController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.goal;
            default:
                return this.owner.currentKey;
        }
    }
}
