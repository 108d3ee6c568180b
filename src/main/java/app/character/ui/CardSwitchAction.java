/*
 * A click action that passes the footer of its SettingsSnapshot to PetPanel2.requestPetClose for
 * the owning panel and returns UnitValue.INSTANCE. The footer is read when the action runs, so
 * later changes to that field are seen.
 */
package app.character.ui;

import app.core.UnitValue;
import app.fairy.SettingsSnapshot;
import app.functions.ClickAction;

public final class CardSwitchAction implements ClickAction {
    public final int mode;
    public final PetPanel2 owner;
    public final SettingsSnapshot state;

    public CardSwitchAction(PetPanel2 petPanel2, SettingsSnapshot settingsSnapshot, int i) {
        mode = i;
        owner = petPanel2;
        state = settingsSnapshot;
    }

    @Override
    public final Object invoke() {
        // All three branches do the same work, so mode never changes the outcome.
        switch (this.mode) {
            case 0: {
                String footer = state.footer;
                PetPanel2.requestPetClose(owner, footer);
                return UnitValue.INSTANCE;
            }
            case 1: {
                String footer = state.footer;
                PetPanel2.requestPetClose(owner, footer);
                return UnitValue.INSTANCE;
            }
            default: {
                String footer = state.footer;
                PetPanel2.requestPetClose(owner, footer);
                return UnitValue.INSTANCE;
            }
        }
    }
}
