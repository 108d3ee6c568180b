/*
 * Draws one of two configuration section bodies chosen by kind. Each is a checkbox bound to
 * checkedState and, only while its value is true, an option section listing items with the entry
 * at options.e() selected. The two kinds differ only in label resources, group keys and the
 * variant numbers given to StateValueSetter and IntSetter. The setters are built from checkedState
 * and options and handed to the checkbox and the section as their change handlers.
 */
package app.account.ui;

import app.ui.actions.StateValueSetter;
import java.util.ArrayList;
import java.util.List;

public final class ConfigSectionContent3 implements B3.o_2 {
    public final int kind;
    public final List items;
    public final Q.Y_2 checkedState;
    public final Q.e0_2 options;

    /**
     * items is stored as a List, but v casts it back to ArrayList for renderSection, so it must
     * stay an ArrayList.
     */
    public ConfigSectionContent3(ArrayList arrayList, Q.Y_2 state, Q.e0_2 options, int kind) {
        this.kind = kind;
        this.items = arrayList;
        this.checkedState = state;
        this.options = options;
    }

    @Override
    public final Object v(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        z.s_2 scope = (z.s_2) obj;
        Q.q_2 composer = (Q.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        switch (kind) {
            case 0:
                C3.k_2.e(scope, "$this$ConfigSectionCard");
                // Masked flags of 16, together with composer.D() returning true, leave only the
                // composer.S() call and draw nothing.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String label = E3.a_2.T0(2131755859, composer);
                    Q.Y_2 state = this.checkedState;
                    boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
                    composer.Y(-836671898);
                    Object toggle = composer.N();
                    // Nothing is checked for change here: the setter is built only when
                    // composer.N() yields Q.m_2.a and is reused on every later pass.
                    if (toggle == Q.m_2.a) {
                        toggle = new StateValueSetter(state, 14);
                        composer.i0(toggle);
                    }
                    B3.k_2 onCheckedChange = (B3.k_2) toggle;
                    composer.q(false);
                    Widgets.CheckboxWithText(label, booleanValue, onCheckedChange, null, false, 0L, composer, 384, 56);
                    // checkedState is read again after the checkbox is drawn, so the option
                    // section shows only while the stored value is true.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        AccountScreen accountScreens = AccountScreens.TextStyleTitle;
                        String sectionLabel = E3.a_2.T0(2131755860, composer);
                        // The selected index comes straight from options.e(), and IntSetter with
                        // variant 1 is the handler for picking another entry.
                        int selected = this.options.e();
                        composer.Y(-836659000);
                        Object select = composer.N();
                        if (select == Q.m_2.a) {
                            select = new IntSetter(this.options, 1);
                            composer.i0(select);
                        }
                        B3.k_2 onSelect = (B3.k_2) select;
                        composer.q(false);
                        accountScreens.renderSection(sectionLabel, (ArrayList) this.items, selected, onSelect, composer, 27648);
                    }
                }
                return o3.p_2.a;
            default:
                // Same layout as kind 0, with other label resources, variant 15 for
                // StateValueSetter and variant 2 for IntSetter over the same options field.
                C3.k_2.e(scope, "$this$ConfigSectionCard");
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String label2 = E3.a_2.T0(2131755862, composer);
                    Q.Y_2 state2 = this.checkedState;
                    boolean booleanValue2 = ((Boolean) state2.getValue()).booleanValue();
                    composer.Y(-836641339);
                    Object toggle2 = composer.N();
                    if (toggle2 == Q.m_2.a) {
                        toggle2 = new StateValueSetter(state2, 15);
                        composer.i0(toggle2);
                    }
                    B3.k_2 onCheckedChange2 = (B3.k_2) toggle2;
                    composer.q(false);
                    Widgets.CheckboxWithText(label2, booleanValue2, onCheckedChange2, null, false, 0L, composer, 384, 56);
                    if (((Boolean) state2.getValue()).booleanValue()) {
                        AccountScreen accountScreens2 = AccountScreens.TextStyleTitle;
                        String sectionLabel2 = E3.a_2.T0(2131755863, composer);
                        int selected2 = this.options.e();
                        composer.Y(-836628536);
                        Object select2 = composer.N();
                        if (select2 == Q.m_2.a) {
                            select2 = new IntSetter(this.options, 2);
                            composer.i0(select2);
                        }
                        B3.k_2 onSelect2 = (B3.k_2) select2;
                        composer.q(false);
                        accountScreens2.renderSection(sectionLabel2, (ArrayList) this.items, selected2, onSelect2, composer, 27648);
                    }
                }
                return o3.p_2.a;
        }
    }
}
