/*
 * Zero-argument callback bound to a PetPanel2 and a Deployment. The variant fixed at construction
 * picks which panel method runs on invoke, and every branch returns Unit.
 */
package app.character.ui;

import app.fairy.Deployment;
import app.fairy.Label2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback2 implements Function0 {
    public final int variant;
    public final PetPanel2 this$0;
    public final Deployment $pet;

    public ActionCallback2(PetPanel2 petPanel2, Deployment deployment, int i) {
        this.variant = i;
        this.this$0 = petPanel2;
        this.$pet = deployment;
    }

    @Override
    public final Object invoke() {
        // Variant 0 reloads the pet detail with false as its flag. Every other variant starts an
        // operation on the deployment's hero label, which is read when invoke runs rather than
        // when the callback is built.
        switch (this.variant) {
            case 0:
                this.this$0.loadPetDetail(this.$pet, false);
                return Unit.INSTANCE;
            default:
                Label2 label2 = this.$pet.hero;
                this.this$0.startPetOperation(label2);
                return Unit.INSTANCE;
        }
    }
}
