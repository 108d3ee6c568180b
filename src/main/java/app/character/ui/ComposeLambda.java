/*
 * Holds the arguments of one button-like composable so it can be called again on recomposition.
 * invoke casts its first argument to a Composer, unboxes and drops the second, and passes on the
 * saved label, content, modifier and enabled flag. The kind picks the target: 0 shows a status
 * item, 1 an icon-and-text button, and any other value a text link button. The saved flags get bit
 * 1 set and go through updateChangedFlags, while changed is passed on unmodified.
 */
package app.character.ui;

import app.account.ui.Widgets;

import common.Unit;

import data.Function2;

import runtime.Composer;
import runtime.ComposerKt;

public final class ComposeLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final B3.a_2 content;
    public final d0.q_2 modifier;
    public final int flags;
    public final int changed;
    public final int kind;

    /**
     * Takes the kind as an argument, so this one class can stand for any of the three targets.
     */
    public ComposeLambda(String label, B3.a_2 content, d0.q_2 modifier, boolean enabled, int flags, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int updated = ComposerKt.updateChangedFlags(this.flags | 1);
                String label = this.label;
                B3.a_2 content = this.content;
                d0.q_2 modifier = this.modifier;
                boolean z = this.enabled;
                // All three targets take their arguments in the same order: updated flags,
                // changed, content, composer, modifier, label, enabled.
                UiComponents.showStatusItem(updated, this.changed, content, composer, modifier, label, z);
                break;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int updated = ComposerKt.updateChangedFlags(this.flags | 1);
                String label = this.label;
                boolean z = this.enabled;
                B3.a_2 content = this.content;
                d0.q_2 modifier = this.modifier;
                Widgets.IconTextButton(updated, this.changed, content, composer, modifier, label, z);
                break;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int updated = ComposerKt.updateChangedFlags(this.flags | 1);
                String label = this.label;
                B3.a_2 content = this.content;
                d0.q_2 modifier = this.modifier;
                boolean z = this.enabled;
                Widgets.TextLinkButton(updated, this.changed, content, composer, modifier, label, z);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the same fields with a different parameter order and fixes kind to 1, the
     * icon-and-text button.
     */
    public ComposeLambda(String label, boolean enabled, B3.a_2 content, d0.q_2 modifier, int flags, int changed) {
        this.kind = 1;
        this.label = label;
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }
}
