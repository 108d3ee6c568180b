/*
 * Runs one of several single-string composables again on recomposition, picked by the kind given
 * at construction. Every branch sets bit 1 on the saved flags, passes them through
 * updateChangedFlags and calls its target with the label and the composer. Kinds 0 to 3 go to this
 * package's components, 4 and 5 to bulletin content, 6 to the assertion logger, 7 and 8 to account
 * screens, 9 to a recovery-mode info card, 10 to result components, and any other value to a
 * screen caption.
 */
package app.character.ui;

import app.account.ScreenComponents;
import app.account.ui.AccountScreens;
import app.account.ui.RecoveryModeComposablesKt;
import app.account.ui.ResultComponents;
import app.bulletin.BulletinContentKt;
import app.util.AssertionLogger;

import common.Unit;

import data.Function2;

import runtime.Composer;
import runtime.ComposerKt;

public final class DispatchLambda implements Function2 {
    public final String label;
    public final int flags;
    public final int kind;

    /**
     * The label is the only data passed to the target; flags are the composable's own saved flags.
     */
    public DispatchLambda(String label, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        // Both casts happen before the switch, so a wrong argument type fails for every kind,
        // including values that fall through to the default branch.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        switch (kind) {
            case 0: {
                int updated = ComposerKt.updateChangedFlags(this.flags | 1);
                UiComponents.showKeyValueLine(this.label, composer, updated);
                break;
            }
            // Kinds 0 and 1 call the same composable with the same arguments and differ only in
            // the stored kind value.
            case 1: {
                int updated = ComposerKt.updateChangedFlags(this.flags | 1);
                UiComponents.showKeyValueLine(this.label, composer, updated);
                break;
            }
            case 2: {
                int updated = ComposerKt.updateChangedFlags(this.flags | 1);
                UiComponents.showCaption(this.label, composer, updated);
                break;
            }
            case 3: {
                int updated = ComposerKt.updateChangedFlags(this.flags | 1);
                UiComponents.showHeading(this.label, composer, updated);
                break;
            }
            case 4: {
                int updated = ComposerKt.updateChangedFlags(this.flags | 1);
                BulletinContentKt.colorHeader(this.label, composer, updated);
                break;
            }
            case 5: {
                int updated = ComposerKt.updateChangedFlags(this.flags | 1);
                BulletinContentKt.bulletinList(this.label, composer, updated);
                break;
            }
            case 6: {
                int updated = ComposerKt.updateChangedFlags(this.flags | 1);
                AssertionLogger.renderLine(this.label, composer, updated);
                break;
            }
            case 7: {
                int updated = ComposerKt.updateChangedFlags(this.flags | 1);
                AccountScreens.renderEmptyHint(this.label, composer, updated);
                break;
            }
            case 8: {
                int updated = ComposerKt.updateChangedFlags(this.flags | 1);
                AccountScreens.renderTipText(this.label, composer, updated);
                break;
            }
            case 9: {
                int updated = ComposerKt.updateChangedFlags(this.flags | 1);
                RecoveryModeComposablesKt.InfoCard(this.label, composer, updated);
                break;
            }
            case 10: {
                int updated = ComposerKt.updateChangedFlags(this.flags | 1);
                ResultComponents.showLabel(this.label, composer, updated);
                break;
            }
            // Any kind above 10, or a negative one, lands here.
            default: {
                int updated = ComposerKt.updateChangedFlags(this.flags | 1);
                ScreenComponents.Caption(this.label, composer, updated);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
