/*
 * Adapts a BattleCapture to one-argument callbacks, with the behaviour chosen by the kind given at
 * construction. Kinds 0 and 1 both mark the capture stopped and store the received text as its
 * status. Any other kind passes the text to preparePets and returns that result.
 */
package app.fight;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FightCallback implements Function1, B3.k_2 {
    public final int kind;
    public final BattleCapture owner;

    public FightCallback(BattleCapture battleCapture, int i) {
        this.kind = i;
        this.owner = battleCapture;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                BattleCapture battleCapture = this.owner;
                String str = (String) obj;
                battleCapture.stopped = true;
                battleCapture.statusText = str;
                return Unit.INSTANCE;
            }
            case 1: {
                BattleCapture battleCapture2 = this.owner;
                String str2 = (String) obj;
                battleCapture2.stopped = true;
                battleCapture2.statusText = str2;
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 lands here, so an unexpected kind prepares pets rather
            // than failing.
            default: {
                String str3 = (String) obj;
                return this.owner.preparePets(str3);
            }
        }
    }
}
