/*
 * Supplies a skill list from an ApiClient on demand: kind 0 loads the character's skills and any
 * other kind loads the pet's skills.
 */
package app.task;

import app.api.ApiClient;

public final class ValueSupplier implements B3.a_2 {
    public final int kind;
    public final ApiClient provider;

    public ValueSupplier(ApiClient aDelegateProvider, int i) {
        this.kind = i;
        this.provider = aDelegateProvider;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                return this.provider.loadCharacterSkills();
            default:
                return this.provider.loadPetSkills();
        }
    }
}
