package app.fairy;

import app.game.util.GameNetworkUtils;

public final class Deployment {
    public final boolean active;
    public final Label2 hero;
    public final String name;
    public final String value;
    public final int slot;

    public Deployment(int slot, String name, Label2 hero) {
        this.slot = slot;
        this.hero = hero;
        this.name = name == null ? "" : name;
        // value is derived from name after null has become "".
        this.value = GameNetworkUtils.normalizePetName(this.name);
        // active depends only on testing name against "出战".
        this.active = S4.i_2.l0(this.name, "出战", false);
    }
}
