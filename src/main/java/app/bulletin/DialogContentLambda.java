/*
 * Renders a dialog body or button label from one text string, with kind choosing among the
 * variants: a message, an image, tip texts, a formatted resource string, or labels with fixed
 * sizes and weights. Each case unpacks the receiver scope, the composer and the change flags from
 * the three arguments, then null-checks the receiver. It skips when the flags carry bit 4 without
 * bit 0 and the composer allows skipping. Kinds 0 and 1 and the default case expect a dialog
 * scope, and kinds 2 to 8 a button scope; any kind outside 0 to 8 takes the default path.
 */
package app.bulletin;

import checks.Intrinsics;

import common.CommonKt;

import app.account.ui.AccountScreens;

import app.font.FontWeight;

import functions.ComposeLambda3;

import layout.ButtonScope;
import layout.DialogScope;

import material.BasicText;

import modifier.EmptyModifier;
import modifier.Modifier;

import resources.StringResources;

import runtime.Composer;

import theme.Palette;
import theme.ThemeColors;
import theme.ThemeProvider;

import unit.Unit;

import app.keepalive.AppHelpers;

public final class DialogContentLambda implements ComposeLambda3 {
    /**
     * Selects the case in invoke; values outside 0 to 8 fall to the default case.
     */
    public final int kind;
    /**
     * The string each case shows, either directly or, for kind 6, as a format argument.
     */
    public final String text;

    public DialogContentLambda(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = this.text;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                DialogScope dialogScope = (DialogScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$LiuliAlertDialog");
                if ((iIntValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipGroup();
                } else {
                    // Kind 0 shows the text as a dialog message.
                    CommonKt.dialogMessage(str, composer, 0);
                }
                return unit;
            }
            case 1: {
                DialogScope dialogScope2 = (DialogScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope2, "$this$LiuliAlertDialog");
                if ((iIntValue & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipGroup();
                } else {
                    // Kind 1 passes the text to the image display of
                    // BulletinDialogs.secondaryInstance with fixed flags 48.
                    BulletinDialogs.secondaryInstance.showImage(str, composer2, 48);
                }
                return unit;
            }
            case 2: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((iIntValue & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipGroup();
                } else {
                    // Kind 2 uses the theme text color, read from the palette local inside its own
                    // replace group.
                    composer3.startReplaceGroup(1047747664);
                    ThemeColors themeColors = (ThemeColors) composer3.consume(ThemeProvider.paletteLocal);
                    composer3.endReplaceGroup(false);
                    long textColor = themeColors.textColor;
                    BasicText.basicText(this.text, null, 0L, textColor, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                            composer3, 0, 3072, 122870);
                }
                return unit;
            }
            case 3: {
                ButtonScope buttonScope2 = (ButtonScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                if ((iIntValue & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipGroup();
                } else {
                    // Kinds 3 and 4 both render the text as a tip; they differ only in the
                    // receiver name the null check reports.
                    AccountScreens.renderTipText(str, composer4, 0);
                }
                return unit;
            }
            case 4: {
                ButtonScope buttonScope3 = (ButtonScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$OutlinedButton");
                if ((iIntValue & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipGroup();
                } else {
                    AccountScreens.renderTipText(str, composer5, 0);
                }
                return unit;
            }
            case 5: {
                ButtonScope buttonScope4 = (ButtonScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$OutlinedButton");
                if ((iIntValue & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipGroup();
                } else {
                    // Kind 5 puts AppHelpers.sp(15) in the argument slot that kind 2 fills with
                    // the theme text color, and sets the weight to semi-bold.
                    long iPackInt = AppHelpers.sp(15);
                    FontWeight semiBold = FontWeight.SemiBold;
                    BasicText.basicText(this.text, null, 0L, iPackInt, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6,
                            199680, 0, 131030);
                }
                return unit;
            }
            case 6: {
                ButtonScope buttonScope5 = (ButtonScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$Button");
                if ((iIntValue & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipGroup();
                } else {
                    // Kind 6 formats a string resource with the text as its only argument and
                    // leaves every style argument at its default.
                    BasicText.basicText(StringResources.getString(2131755398, new Object[]{str}, composer7), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return unit;
            }
            case 7: {
                ButtonScope buttonScope6 = (ButtonScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$Button");
                if ((iIntValue & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipGroup();
                } else {
                    // Kinds 7 and 8 render identically with AppHelpers.sp(12); only the receiver
                    // name checked differs.
                    long iPackInt2 = AppHelpers.sp(12);
                    BasicText.basicText(this.text, null, 0L, iPackInt2, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                            composer8, 3072, 3072, 122870);
                }
                return unit;
            }
            case 8: {
                ButtonScope buttonScope7 = (ButtonScope) obj;
                Composer composer9 = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$OutlinedButton");
                if ((iIntValue & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipGroup();
                } else {
                    long iPackInt3 = AppHelpers.sp(12);
                    BasicText.basicText(this.text, null, 0L, iPackInt3, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                            composer9, 3072, 3072, 122870);
                }
                return unit;
            }
            default: {
                DialogScope dialogScope3 = (DialogScope) obj;
                Composer composer10 = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope3, "$this$LiuliAlertDialog");
                if ((iIntValue & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipGroup();
                } else {
                    // Default case: the palette's surfaceVariant goes in the third basicText
                    // argument and AppHelpers.sp(14) in the fourth. The modifier is built from
                    // EmptyModifier with 20 and 10.
                    composer10.startReplaceGroup(1117908553);
                    Palette palette = (Palette) composer10.consume(ThemeProvider.colorLocal);
                    composer10.endReplaceGroup(false);
                    long surfaceVariant = palette.surfaceVariant;
                    long iPackInt4 = AppHelpers.sp(14);
                    Modifier modifier = androidx.compose.foundation.layout.b_2.g(EmptyModifier.INSTANCE, 20, 10);
                    BasicText.basicText(this.text, modifier, surfaceVariant, iPackInt4, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10,
                            3120, 0, 131056);
                }
                return unit;
            }
        }
    }
}
