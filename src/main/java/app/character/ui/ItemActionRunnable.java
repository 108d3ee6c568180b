/*
 * A click action bound to one label and its panel. Modes 0 to 2 call owner.startPetOperation with
 * the label, while mode 3 and any other value call PetPanel2.requestPetAction; each path returns
 * UnitValue.INSTANCE.
 */
package app.character.ui;

import app.core.UnitValue;
import app.fairy.Label2;
import app.functions.ClickAction;

public final class ItemActionRunnable implements ClickAction {
    public final int mode;
    public final PetPanel2 owner;
    public final Label2 item;

    public ItemActionRunnable(int i, Label2 item, PetPanel2 owner) {
        mode = i;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // CharacterCardContent uses modes 0, 1 and 2 for its three row kinds, all of which start
        // an operation.
        switch (mode) {
            case 0:
                owner.startPetOperation(item);
                return UnitValue.INSTANCE;
            case 1:
                owner.startPetOperation(item);
                return UnitValue.INSTANCE;
            case 2:
                owner.startPetOperation(item);
                return UnitValue.INSTANCE;
            case 3:
                PetPanel2.requestPetAction(owner, item);
                return UnitValue.INSTANCE;
            default:
                PetPanel2.requestPetAction(owner, item);
                return UnitValue.INSTANCE;
        }
    }
}
