package app.fairy;

import app.game.util.GameNetworkUtils;

public final class Deployment {
    public final boolean inBattle;
    public final Label2 hero;
    public final String name;
    public final String displayName;
    public final int slot;

    public Deployment(int slot, String name, Label2 hero) {
        this.slot = slot;
        this.hero = hero;
        this.name = name == null ? "" : name;
        // displayName is derived from name after null has become "".
        this.displayName = GameNetworkUtils.normalizePetName(this.name);
        // inBattle depends only on testing name against "出战".
        this.inBattle = S4.i_2.l0(this.name, "出战", false);
    }
}
