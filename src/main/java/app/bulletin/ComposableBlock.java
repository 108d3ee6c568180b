/*
 * Holds every argument of one DialogComponents.alertDialog call and repeats that call with a given
 * Composer when invoked, returning Unit. The seventeen constructor arguments are stored unchanged
 * and passed back in the same order. The Composer is placed after content and before the three
 * masks.
 */
package app.bulletin;

import functions.ClickAction;
import functions.ComposeLambda3;
import B3.Function2;
import Q.ComposeSupport;
import Q.Composer;
import o3.Unit;

public final class ComposableBlock implements Function2 {
    public final ClickAction firstAction;
    public final String firstText;
    public final String secondText;
    public final ClickAction secondAction;
    public final String thirdText;
    public final ClickAction thirdAction;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String fourthText;
    public final ClickAction fourthAction;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final ClickAction fifthAction;
    public final ComposeLambda3 content;
    /**
     * Only this first mask gets bit 0 set before updateChangedFlags; changed1 is normalised as it
     * is, and defaults is passed raw. Example: with changed 4 and changed1 4, alertDialog receives
     * the normalised forms of 5 and 4.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ComposableBlock(ClickAction clickAction, String str, String str2, ClickAction clickAction2, String str3, ClickAction clickAction3, boolean z6, boolean z9, String str4, ClickAction clickAction4, boolean z10, boolean z11, ClickAction clickAction5, ComposeLambda3 composeLambda3, int i7, int i10, int i11) {
        this.firstAction = clickAction;
        this.firstText = str;
        this.secondText = str2;
        this.secondAction = clickAction2;
        this.thirdText = str3;
        this.thirdAction = clickAction3;
        this.firstFlag = z6;
        this.secondFlag = z9;
        this.fourthText = str4;
        this.fourthAction = clickAction4;
        this.thirdFlag = z10;
        this.fourthFlag = z11;
        this.fifthAction = clickAction5;
        this.content = composeLambda3;
        this.changed = i7;
        this.changed1 = i10;
        this.defaults = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposeSupport.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = ComposeSupport.updateChangedFlags(this.changed1);
        DialogComponents.alertDialog(this.firstAction, this.firstText, this.secondText, this.secondAction, this.thirdText, this.thirdAction, this.firstFlag, this.secondFlag, this.fourthText, this.fourthAction, this.thirdFlag, this.fourthFlag, this.fifthAction, this.content, composer, updateChangedFlags, updateChangedFlags2, this.defaults);
        return Unit.INSTANCE;
    }
}
