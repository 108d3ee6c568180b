/*
 * The kind depends on the constructor's parameter order. Owner then index gives kind 0, which sets
 * the tab. Index then owner gives kind 1, where index holds a request number.
 */
package app.character.ui;

/** Selects a tab, or reloads the pet when the request is still current. */
public final class SetIndexAction implements B3.a_2 {

    public final int kind;

    public final PetPanel2 owner;

    public final int index;

    public SetIndexAction(PetPanel2 owner, int index) {
        this.kind = 0;
        this.owner = owner;
        this.index = index;
    }

    public SetIndexAction(int index, PetPanel2 owner) {
        this.kind = 1;
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object e() {
        switch (kind) {
            case 0:
                owner.setTab(index);
                return o3.p_2.a;
            default:
                PetPanel2 characterScreen = owner;
                // Reloads only when no newer request has bumped requestSeq and the detail is
                // loaded. A stored 5 against a requestSeq of 6 does nothing.
                if (index == characterScreen.requestSeq && characterScreen.isDetailLoaded()) {
                    characterScreen.reloadPet();
                }
                return o3.p_2.a;
        }
    }
}
