/*
 * Holds the arguments of one composable call and replays that call when invoked with a Composer,
 * returning Unit. The int mode set at construction picks which target the switch calls. The same
 * six Object fields carry different argument types in different modes, so each case casts them
 * back to the types its target expects. Every branch sets bit 0 on the stored changed value and
 * passes it through ComposerKt.updateChangedFlags. The second argument to invoke is never read.
 */
package app.dialog2;

import app.account.ui.ButtonRow;
import app.account.ui.DetailContent;
import app.account.ui.ScreenSections;
import app.account.ui.ThemeColors;

import core.Function;
import core.Unit;

import functions.ClickAction;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import material.ControlState;

import model.ItemSpec;

import protocol.AccountKey;
import protocol.OptionSet;

import rows.RowRenderer;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.MutableState;

import screens.SettingsWidgets;

import ui.Modifier;

import java.io.Serializable;

public final class ComposableWrapper implements Function2, B3.n_2 {
    /**
     * Branch selector. Modes 0, 1, 2 and 8 are fixed by their constructors, and other values come
     * from the two constructors that take a mode. Any value outside 0 to 7 falls to the default
     * branch.
     */
    public final int mode;
    /**
     * The role depends on mode: a MutableState in modes 0, 1 and 8, a String in mode 2, the
     * ScreenSections receiver in modes 3 to 5, a RowRenderer in mode 6 and an OptionSet in mode 7.
     */
    public final Object owner;
    public final Object subject;
    /**
     * Cast to ClickAction in most modes, but to Modifier in mode 3, ControlState in mode 7 and
     * AccountKey in the default branch.
     */
    public final Object callback;
    public final boolean flag;
    /**
     * Cast to ClickAction, MutableState, String, Function1, Modifier or Function3 depending on
     * mode. Cases 4 to 6 read a Modifier here, which is where the constructor that takes a
     * Modifier stores it.
     */
    public final Object content;
    /**
     * Changed flags captured from the original call. Each replay forces bit 0 on before adjusting
     * them.
     */
    public final int changed;

    /**
     * Builds the mode 8 wrapper, which only the default branch handles, for the
     * SettingsWidgets.keyPanel call.
     */
    public ComposableWrapper(MutableState owner, MutableState subject, AccountKey callback, boolean flag, Function1 content, int changed) {
        this.mode = 8;
        this.owner = owner;
        this.subject = subject;
        this.callback = callback;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Every branch repeats this step, so each replay passes the adjusted flags
                    // rather than the raw captured value.
                    int flags = ComposerKt.updateChangedFlags(changed | 1);
                    ClickAction onSecondary = (ClickAction) this.content;
                    ThemeColors.formField((MutableState) this.owner, this.flag, (String) this.subject, (ClickAction) callback, onSecondary, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = ComposerKt.updateChangedFlags(changed | 1);
                    MutableState ownerState = (MutableState) this.owner;
                    MutableState contentState = (MutableState) this.content;
                    DetailContent.stateField(ownerState, this.flag, contentState, (String) this.subject, (ClickAction) callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = ComposerKt.updateChangedFlags(changed | 1);
                    DetailContent.infoRow((String) this.subject, (String) this.owner, (String) this.content, this.flag, (ClickAction) callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = ComposerKt.updateChangedFlags(changed | 1);
                    ((ScreenSections) this.owner).section((ItemSpec) this.subject, this.flag, (Modifier) callback, (Function1) this.content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = ComposerKt.updateChangedFlags(changed | 1);
                    ScreenSections sections = (ScreenSections) this.owner;
                    String label = (String) this.subject;
                    boolean enabled = this.flag;
                    Modifier modifier = (Modifier) this.content;
                    // toggleRow takes the flags first and the label and enabled flag last, an
                    // order unlike the static targets in cases 0 to 2.
                    sections.toggleRow(flags, (ClickAction) callback, composer, modifier, label, enabled);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = ComposerKt.updateChangedFlags(changed | 1);
                    ScreenSections sections = (ScreenSections) this.owner;
                    String label = (String) this.subject;
                    boolean enabled = this.flag;
                    Modifier modifier = (Modifier) this.content;
                    sections.switchRow(flags, (ClickAction) callback, composer, modifier, label, enabled);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = ComposerKt.updateChangedFlags(changed | 1);
                    RowRenderer renderer = (RowRenderer) this.owner;
                    String label = (String) this.subject;
                    boolean enabled = this.flag;
                    Modifier modifier = (Modifier) this.content;
                    renderer.render(flags, (ClickAction) callback, composer, modifier, label, enabled);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = ComposerKt.updateChangedFlags(changed | 1);
                    // subject must be a String[] here. Only the constructor that takes a
                    // Serializable subject can supply one, because the other constructors take
                    // MutableState or String.
                    ButtonRow.render((OptionSet) this.owner, (String[]) this.subject, this.flag, (ControlState) callback, (Function3) this.content, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = ComposerKt.updateChangedFlags(changed | 1);
                    // Reached for mode 8 and for any value above 7 or below 0.
                    SettingsWidgets.keyPanel((MutableState) this.owner, (MutableState) this.subject, (AccountKey) callback, this.flag, (Function1) this.content, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode 1 wrapper for DetailContent.stateField. The second MutableState goes into content.
     */
    public ComposableWrapper(MutableState owner, boolean flag, MutableState content, String subject, ClickAction callback, int changed) {
        this.mode = 1;
        this.owner = owner;
        this.flag = flag;
        this.content = content;
        this.subject = subject;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Mode 0 wrapper for ThemeColors.formField, with the secondary ClickAction stored in content.
     * FormFieldContent makes the same formField call directly.
     */
    public ComposableWrapper(MutableState owner, boolean flag, String subject, ClickAction callback, ClickAction content, int changed) {
        this.mode = 0;
        this.owner = owner;
        this.flag = flag;
        this.subject = subject;
        this.callback = callback;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Constructor for a caller-chosen mode whose content is a Function, as cases 3 and 7 expect
     * (cast to Function1 and Function3).
     */
    public ComposableWrapper(Object owner, Serializable subject, boolean flag, Object callback, Function content, int changed, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.subject = subject;
        this.flag = flag;
        this.callback = callback;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Constructor for a caller-chosen mode that takes a label, an enabled flag, a Modifier and a
     * ClickAction, matching the casts in cases 4 to 6.
     */
    public ComposableWrapper(Object owner, String subject, boolean flag, Modifier content, ClickAction callback, int changed, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.subject = subject;
        this.flag = flag;
        this.content = content;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Mode 2 wrapper for DetailContent.infoRow. subject is passed before owner in that call, and
     * content is passed third.
     */
    public ComposableWrapper(String subject, String owner, String content, boolean flag, ClickAction callback, int changed) {
        this.mode = 2;
        this.subject = subject;
        this.owner = owner;
        this.content = content;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
    }
}
