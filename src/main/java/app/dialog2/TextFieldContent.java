/*
 * Provides two composable two-argument lambdas chosen by kind, each taking its inputs from the
 * untyped state and extra fields. Kind 0 treats state as the text state and extra as the hint
 * string. It builds an editable field through F.k_2.b whose changes go through a remembered
 * StateValueSetter, with InputFieldContent kind 0 as its decoration. Any other kind treats state
 * as a list of ListItem and extra as the action passed to each row. An empty list shows one label
 * from a string resource; otherwise each item is classified into a ListItemType and drawn with
 * ResultComponents.showStatus.
 */
package app.dialog2;

import I3.F_2;
import L0.K;
import Q.O0_2;
import Q.Y_2;
import Q.h0_2;
import app.account.ui.ResultComponents;
import app.fairy.ListItem;
import app.fairy.ListItemType;
import app.ui.actions.StateValueSetter;
import java.util.Iterator;
import java.util.List;
import theme.LoggerFactoryA;
import theme.ThemeProvider;

public final class TextFieldContent implements B3.n_2 {
    /**
     * 0 selects the text field; every other value selects the list view.
     */
    public final int kind;
    /**
     * This is cast to Y_2 and h0_2 by kind 0 and to List by the list view, so a mismatch with kind
     * throws ClassCastException at draw time.
     */
    public final Object state;
    /**
     * This holds a String hint for kind 0 and a B3.k_2 action for the list view.
     */
    public final Object extra;

    public TextFieldContent(Object state, int kind, Object extra) {
        this.kind = kind;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object x(Object obj, Object obj2) {
        int hasExtra;
        ListItemType type;
        String trimmed;
        runtime.Composer composer = (runtime.Composer) obj;
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.D()) {
                    O0_2 textState = (Y_2) this.state;
                    String str = (String) textState.getValue();
                    d0.q_2 modifier = androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0f);
                    Object textStyle = K.d;
                    composer.Y(1117908553);
                    LoggerFactoryA loggerFactoryA = (LoggerFactoryA) composer.l(ThemeProvider.LocalLoggerFactory);
                    composer.q(false);
                    K textStyle2 = new K(loggerFactoryA.textColor, F_2.G(14), null, 0L, 0, 0L, null, 16777212);
                    composer.Y(2105783891);
                    // The setter is rebuilt only when g(textState) reports a change or the slot
                    // holds Q.m_2.a; otherwise the stored StateValueSetter is reused.
                    boolean changed = composer.g(textState);
                    Object valueSetter = composer.N();
                    if (changed || valueSetter == Q.m_2.a) {
                        valueSetter = new StateValueSetter((h0_2) textState, 3);
                        composer.i0(valueSetter);
                    }
                    B3.k_2 onValueChange = (B3.k_2) valueSetter;
                    composer.q(false);
                    String str2 = (String) this.extra;
                    h0_2 mutableState = (h0_2) textState;
                    // The decoration is InputFieldContent kind 0 with the same state and hint, so
                    // the hint tracks the very text this field shows.
                    F.k_2.b(str, onValueChange, modifier, false, false, textStyle2, null, null, true, 0, 0, null, null, null, null, Y.g_2.c(2061299461, new InputFieldContent(mutableState, str2, 0), composer), composer, 100663680, 196608, 32472);
                } else {
                    composer.S();
                }
                return o3.p_2.a;
            default:
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer.D()) {
                    List list = (List) this.state;
                    // An empty list shows one label instead of rows, and both arms end with the
                    // shared q(false) below.
                    if (list.isEmpty()) {
                        composer.Y(1249483030);
                        ResultComponents.showLabel(E3.a_2.T0(2131755688, composer), composer, 0);
                    } else {
                        composer.Y(1249578851);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            ListItem listItem = (ListItem) it.next();
                            String str3 = listItem.text;
                            // hasExtra is set for every item, but it is read only when the item is
                            // not agreed and its text is neither section literal.
                            if (listItem.extra != null) {
                                hasExtra = 1;
                            } else {
                                hasExtra = 0;
                            }
                            // Picks how the entry is shown from its flags and its trimmed text.
                            if (listItem.agreed) {
                                type = ListItemType.AGREE;
                            } else {
                                // Null text counts as "" for the checks below; the item passed to
                                // showStatus keeps its original text.
                                if (str3 != null) {
                                    trimmed = S4.i_2.P0(str3).toString();
                                } else {
                                    trimmed = null;
                                }
                                if (trimmed == null) {
                                    trimmed = "";
                                }
                                // Either of the two section literals gives SECTION before extra is
                                // looked at, so such an item is SECTION even when it has an extra.
                                if (!trimmed.equals("选择师傅") && !trimmed.equals("选择徒弟")) {
                                    // Any item with a non-null extra that is neither agreed nor a
                                    // section becomes RELATION.
                                    if (hasExtra == 0) {
                                        // The relation-literal check runs only when u0 is false,
                                        // l0 matches the level literal and the text is under 40
                                        // chars. Every other case falls through to the POST, TIP
                                        // or STATUS test.
                                        if (S4.i_2.u0(trimmed) || !S4.i_2.l0(trimmed, "级", false) || trimmed.length() >= 40) {
                                            if (S4.i_2.l0(trimmed, "发帖人", false)) {
                                                type = ListItemType.POST;
                                            } else {
                                                // Trimmed text of 14 or more chars is TIP and
                                                // shorter text is STATUS. For example, a 20-char
                                                // text without a poster-literal match is TIP, and a
                                                // 5-char one is STATUS.
                                                if (trimmed.length() >= 14) {
                                                    type = ListItemType.TIP;
                                                } else {
                                                    type = ListItemType.STATUS;
                                                }
                                            }
                                        } else {
                                            // The text is trimmed again before i0 checks it
                                            // against the three relation literals; any match gives
                                            // RELATION.
                                            String trimmed2 = S4.i_2.P0(trimmed).toString();
                                            if (!S4.p_2.i0(trimmed2, "师傅", false) && !S4.p_2.i0(trimmed2, "徒弟", false) && !S4.p_2.i0(trimmed2, "门人", false)) {
                                                // This is the same POST, TIP or STATUS fallback as
                                                // in the branch above.
                                                if (S4.i_2.l0(trimmed, "发帖人", false)) {
                                                    type = ListItemType.POST;
                                                } else {
                                                    if (trimmed.length() >= 14) {
                                                        type = ListItemType.TIP;
                                                    } else {
                                                        type = ListItemType.STATUS;
                                                    }
                                                }
                                            } else {
                                                type = ListItemType.RELATION;
                                            }
                                        }
                                    } else {
                                        type = ListItemType.RELATION;
                                    }
                                } else {
                                    type = ListItemType.SECTION;
                                }
                            }
                            // showStatus gets the original item rather than the trimmed text, plus
                            // extra cast to B3.k_2 for every row.
                            ResultComponents.showStatus(listItem, type, (B3.k_2) this.extra, composer, 0);
                        }
                    }
                    composer.q(false);
                } else {
                    composer.S();
                }
                return o3.p_2.a;
        }
    }
}
