/*
 * Replays one of three row composables with a stored text, enabled flag, Modifier and click
 * handler, returning Unit. Mode 0 calls ThemeColors.linkRow, mode 1 calls DetailContent.actionRow,
 * and any other mode calls SettingsWidgets.settingsRow. All three receive the same arguments in
 * the same order, with the captured changed flags passed through updateChangedFlags after bit 0 is
 * set. The second invoke argument is not read.
 */
package app.dialog2;

import app.account.ui.DetailContent;
import app.account.ui.ThemeColors;

import core.Unit;

import functions.ClickAction;
import functions.Function2;

import runtime.Composer;
import runtime.ComposerKt;

import screens.SettingsWidgets;

import ui.Modifier;

public final class TextComposableWrapper implements Function2 {
    public final int mode;
    public final String text;
    public final boolean enabled;
    public final Modifier modifier;
    public final ClickAction onClick;
    public final int changed;

    /**
     * Fixes mode 1, so this constructor always produces an actionRow replay. Its parameter order
     * mirrors the target call, not the field order.
     */
    public TextComposableWrapper(int changed, ClickAction onClick, Modifier modifier, String text, boolean enabled) {
        this.mode = 1;
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ThemeColors.linkRow(ComposerKt.updateChangedFlags(changed | 1), onClick, composer, this.modifier, this.text, this.enabled);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = ComposerKt.updateChangedFlags(changed | 1);
                    String text = this.text;
                    boolean enabled = this.enabled;
                    Modifier modifier = this.modifier;
                    DetailContent.actionRow(flags, onClick, composer, modifier, text, enabled);
                    return Unit.INSTANCE;
                }
            // Handles every mode other than 0 and 1.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    SettingsWidgets.settingsRow(ComposerKt.updateChangedFlags(changed | 1), onClick, composer, this.modifier, this.text, this.enabled);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The caller supplies the mode, which is the only way to reach mode 0 or the default branch.
     */
    public TextComposableWrapper(String text, boolean enabled, ClickAction onClick, Modifier modifier, int changed, int mode) {
        this.mode = mode;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }
}
