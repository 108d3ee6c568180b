/*
 * Content for a bulletin handle that builds one of two alert dialogs through
 * DialogComponents.alertDialog, chosen by variant. Variant 0 loads three resource strings and
 * wires DismissHandler code 8 with ActionLambda3 variant 0. Any other variant passes null as the
 * first text, loads two strings and uses DismissHandler code 11 with ActionLambda3 variant 1. Both
 * click actions are read back with composer.N() and are only replaced, through composer.i0, when
 * the conditions below hold.
 */
package app.account.ui;

import app.account.res.StringResources;
import app.bulletin.BulletinHandle;
import app.bulletin.DialogComponents;
import data.ClickAction;
import data.ComposeLambda3;
import java.util.ArrayList;
import java.util.List;

public final class ButtonsContent implements ComposeLambda3 {
    public final int variant;
    public final ItemState itemState;
    public final List items;

    public ButtonsContent(int i, ItemState itemState, List list) {
        this.variant = i;
        this.itemState = itemState;
        this.items = list;
    }

    @Override // data.ComposeLambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = this.items;
        ItemState itemState = this.itemState;
        // obj, obj2 and obj3 must be a BulletinHandle, a runtime.Composer and a Number, or these
        // casts throw.
        BulletinHandle handle = (BulletinHandle) obj;
        runtime.Composer composer = (runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        switch (this.variant) {
            case 0:
                C3.k_2.e(handle, "handle");
                // When bits 1 and 2 of intValue are both clear, one of them is filled in from
                // composer.g(handle): 4 when it returns true, 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(handle) ? 4 : 2;
                }
                // 19 masks bits 0, 1 and 4; the value 18 needs bits 1 and 4 set and bit 0 clear,
                // and only then, with composer.D() also true, is composer.S() called instead of
                // building the dialog.
                if ((intValue & 19) == 18 && composer.D()) {
                    composer.S();
                    break;
                } else {
                    String stringResource = StringResources.stringResource(2131755510, composer);
                    String stringResource2 = StringResources.stringResource(2131755356, composer);
                    String stringResource3 = StringResources.stringResource(2131755506, composer);
                    composer.Y(-1984612354);
                    // True when bits 1 to 3 together equal 4, meaning bit 2 alone is set there,
                    // for example after composer.g(handle) returned true above.
                    boolean z = (intValue & 14) == 4;
                    Object rememberedValue = composer.N();
                    // The DismissHandler is rebuilt when z holds or the stored value is Q.m_2.a;
                    // otherwise the earlier instance is reused.
                    if (z || rememberedValue == Q.m_2.a) {
                        rememberedValue = new DismissHandler(handle, 8);
                        composer.i0(rememberedValue);
                    }
                    ClickAction clickAction = (ClickAction) rememberedValue;
                    composer.q(false);
                    composer.Y(-1984601940);
                    // The non-short-circuit | makes both composer.i calls run even when the first
                    // already returns true.
                    boolean changed = composer.i(itemState) | composer.i(list);
                    Object rememberedValue2 = composer.N();
                    if (changed || rememberedValue2 == Q.m_2.a) {
                        rememberedValue2 = new ActionLambda3(0, itemState, list);
                        composer.i0(rememberedValue2);
                    }
                    ClickAction actionLambda3 = (ClickAction) rememberedValue2;
                    composer.q(false);
                    DialogComponents.alertDialog(clickAction, stringResource, stringResource2, null, stringResource3, actionLambda3, false, false, null, null, true, false, null, ComposableLambdas.LAMBDA_D, composer, 0, 3078, 7112);
                    break;
                }
            default:
                C3.k_2.e(handle, "handle");
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(handle) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.D()) {
                    composer.S();
                    break;
                } else {
                    String stringResource4 = StringResources.stringResource(2131755356, composer);
                    String stringResource5 = StringResources.stringResource(2131755358, composer);
                    composer.Y(-1494016308);
                    boolean z2 = (intValue & 14) == 4;
                    Object rememberedValue3 = composer.N();
                    if (z2 || rememberedValue3 == Q.m_2.a) {
                        rememberedValue3 = new DismissHandler(handle, 11);
                        composer.i0(rememberedValue3);
                    }
                    ClickAction clickAction2 = (ClickAction) rememberedValue3;
                    composer.q(false);
                    composer.Y(-1494008649);
                    boolean changed2 = composer.i(itemState) | composer.i(list);
                    Object rememberedValue4 = composer.N();
                    if (changed2 || rememberedValue4 == Q.m_2.a) {
                        // The default variant needs items to be an ArrayList; any other List type
                        // makes this cast throw.
                        rememberedValue4 = new ActionLambda3(1, itemState, (ArrayList) list);
                        composer.i0(rememberedValue4);
                    }
                    ClickAction actionLambda32 = (ClickAction) rememberedValue4;
                    composer.q(false);
                    DialogComponents.alertDialog(clickAction2, null, stringResource4, null, stringResource5, actionLambda32, false, false, null, null, true, false, null, ComposableLambdas.LAMBDA_C, composer, 0, 3078, 7114);
                    break;
                }
        }
        return o3.p_2.a;
    }
}
