/*
 * Exposes BattleCapture fields as zero-argument suppliers, one per kind, so other code can read
 * battle state without holding the capture. Each call reads the field afresh, so later changes to
 * the capture are seen. Kind 9 is the only action: it sets supplyStopped and returns Unit. Any
 * unlisted kind, such as 11 or a negative value, returns fightStarted.
 */
package app.fight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FightFieldProvider implements Function0, B3.a_2 {
    public final int kind;
    public final BattleCapture owner;

    public FightFieldProvider(BattleCapture battleCapture, int i) {
        this.kind = i;
        this.owner = battleCapture;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.battleId;
            case 1:
                return this.owner.stopped;
            case 2:
                return this.owner.isPlanActive();
            case 3:
                return this.owner.battleRecord;
            case 4:
                return this.owner.damageDealt;
            case 5:
                return this.owner.fightUsers;
            case 6:
                return this.owner.gatherCount;
            case 7:
                return this.owner.actionCount;
            case 8:
                return this.owner.mapId;
            case 9:
                this.owner.supplyStopped = true;
                return Unit.INSTANCE;
            case 10:
                return this.owner.casualties;
            default:
                return this.owner.fightStarted;
        }
    }
}
