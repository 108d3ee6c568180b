/*
 * Sixteen shared renderers, with kinds 0 to 15, implement a three-argument v whose first argument
 * is cast to a type that depends on the kind. That type is z.W_2 for the button contents, z.s_2
 * for the dialog bodies, BulletinHandle for kind 11 and A.c_2 for kinds 12 and 13. The second
 * argument is always the Q.q_2 composer and the third a Number of change bits; when the tested
 * bits match and composer.D() is true, only composer.S() runs. Otherwise each kind emits its text
 * through N.T0_2.b, TextStyleSubtitle.renderTipText or DialogComponents.alertDialog, taking
 * strings from resource ids or from inline literals. Every branch returns o3.p_2.a.
 */
package app.account.ui;

import app.bridge.ActionRunner;
import app.bulletin.BulletinHandle;
import app.bulletin.DialogComponents;
import app.keepalive.AppHelpers;
import app.theme.FormatFn;
import app.theme.LoggerFactoryA;
import app.theme.ThemeProvider;

public final class UseBlueAction implements B3.o_2 {
    /**
     * The constants are listed out of numeric order, but each one's kind equals its suffix, so the
     * suffix tells which case below it runs.
     */
    public static final UseBlueAction Variant0 = new UseBlueAction(0);
    public static final UseBlueAction Variant1 = new UseBlueAction(1);
    public static final UseBlueAction Variant10 = new UseBlueAction(10);
    public static final UseBlueAction Variant11 = new UseBlueAction(11);
    public static final UseBlueAction Variant12 = new UseBlueAction(12);
    public static final UseBlueAction Variant13 = new UseBlueAction(13);
    public static final UseBlueAction Variant14 = new UseBlueAction(14);
    public static final UseBlueAction Variant15 = new UseBlueAction(15);
    public static final UseBlueAction Variant2 = new UseBlueAction(2);
    public static final UseBlueAction Variant3 = new UseBlueAction(3);
    public static final UseBlueAction Variant4 = new UseBlueAction(4);
    public static final UseBlueAction Variant5 = new UseBlueAction(5);
    public static final UseBlueAction Variant6 = new UseBlueAction(6);
    public static final UseBlueAction Variant7 = new UseBlueAction(7);
    public static final UseBlueAction Variant8 = new UseBlueAction(8);
    public static final UseBlueAction Variant9 = new UseBlueAction(9);
    /**
     * Read on each call of v to pick the case. Every value above 14 falls to the default.
     */
    public final int kind;

    public UseBlueAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object v(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                // A first argument of a different type from the one this kind expects fails the
                // cast with ClassCastException before anything is emitted.
                z.W_2 $this$Button = (z.W_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e($this$Button, "$this$Button");
                // Mask 17 keeps the bits worth 1 and 16. A changed value of 16 gives 16 and lets
                // composer.D() decide, while 0, 1 or 17 never match, so the text is emitted.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String string = E3.a_2.T0(2131755042, composer);
                    long color = 0L;
                    N.T0_2.b(string, null, color, color, null, null, null, color, null, null, color, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return o3.p_2.a;
            }
            case 1: {
                z.W_2 $this$Button = (z.W_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e($this$Button, "$this$TextButton");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String string = E3.a_2.T0(2131755095, composer);
                    long color = 0L;
                    // A text size from AppHelpers.sp goes with 3072 in the first trailing integer
                    // and 131062 at the end, matching kind 8. The plain cases pass 0 and 131070.
                    N.T0_2.b(string, null, color, AppHelpers.sp(12), null, null, null, color, null, null, color, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return o3.p_2.a;
            }
            case 2: {
                z.W_2 $this$Button = (z.W_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e($this$Button, "$this$Button");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    // Kind 2 uses the plain form, with no size and no modifier.
                    String string = E3.a_2.T0(2131755319, composer);
                    long color = 0L;
                    N.T0_2.b(string, null, color, color, null, null, null, color, null, null, color, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return o3.p_2.a;
            }
            case 3: {
                z.s_2 $this$LiuliAlertDialog = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e($this$LiuliAlertDialog, "$this$LiuliAlertDialog");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String string = E3.a_2.T0(2131755329, composer);
                    d0.n_2 modifier = d0.n_2.b;
                    float padding = 24;
                    // The result is passed as the text's second argument. That is why the first
                    // trailing integer becomes 3120: 3072 for the size plus 48, the value kind 9
                    // passes when it has a modifier alone.
                    d0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(modifier, padding, 0.0F, padding, 8, 2);
                    // Every theme read in this class sits between a composer.Y call with a fixed
                    // constant and composer.q(false), with the composer.l lookup in between. Keep
                    // the three together and in this order when editing.
                    composer.Y(1117908553);
                    LoggerFactoryA loggerFactoryA = (LoggerFactoryA) composer.l(ThemeProvider.LocalLoggerFactory);
                    composer.q(false);
                    long color = 0L;
                    // The text color comes from the theme value just read, rather than the 0L used
                    // in the other cases.
                    N.T0_2.b(string, paddedModifier, loggerFactoryA.color, AppHelpers.sp(14), null, null, null, color, null, null, color, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                }
                return o3.p_2.a;
            }
            case 4: {
                z.W_2 $this$OutlinedButton = (z.W_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e($this$OutlinedButton, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    // The text is an inline literal instead of a T0 resource lookup. The 6 passed
                    // below appears in every literal-text case and only there.
                    String string = "\u4e0a\u4e00\u9875";
                    N.T0_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return o3.p_2.a;
            }
            case 5: {
                z.W_2 $this$OutlinedButton = (z.W_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e($this$OutlinedButton, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String string = "\u4e0b\u4e00\u9875";
                    // Same as kind 4 apart from the literal.
                    N.T0_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return o3.p_2.a;
            }
            case 6: {
                z.s_2 $this$LiuliAlertDialog = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e($this$LiuliAlertDialog, "$this$LiuliAlertDialog");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    d0.n_2 modifier = d0.n_2.b;
                    float padding = 24;
                    d0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(modifier, padding, 0.0F, padding, 8, 2);
                    composer.Y(1117908553);
                    LoggerFactoryA loggerFactoryA = (LoggerFactoryA) composer.l(ThemeProvider.LocalLoggerFactory);
                    composer.q(false);
                    long color = 0L;
                    // 3126 is 3072 for the sp size, 48 for the modifier and 6 for the literal
                    // text, the same parts seen separately in kinds 8, 9 and 4.
                    N.T0_2.b("\u786e\u5b9a\u8981\u552e\u51fa\u5417\uff1f!!!", paddedModifier, loggerFactoryA.color, AppHelpers.sp(14), null, null, null, color, null, null, color, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                }
                return o3.p_2.a;
            }
            case 7: {
                z.s_2 $this$LiuliAlertDialog = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e($this$LiuliAlertDialog, "$this$LiuliAlertDialog");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    d0.n_2 modifier = d0.n_2.b;
                    float padding = 24;
                    d0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(modifier, padding, 0.0F, padding, 8, 2);
                    composer.Y(1117908553);
                    LoggerFactoryA loggerFactoryA = (LoggerFactoryA) composer.l(ThemeProvider.LocalLoggerFactory);
                    composer.q(false);
                    long color = 0L;
                    // Identical to kind 6 except for the literal.
                    N.T0_2.b("\u89e3\u96c7\u540e\u4ed9\u5ba0\u5c06\u6c38\u4e45\u79bb\u5f00\uff0c\u65e0\u6cd5\u6062\u590d\u3002\u786e\u5b9a\u89e3\u96c7\u6240\u9009\u4ed9\u5ba0\uff1f", paddedModifier, loggerFactoryA.color, AppHelpers.sp(14), null, null, null, color, null, null, color, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                }
                return o3.p_2.a;
            }
            case 8: {
                z.W_2 $this$Button = (z.W_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e($this$Button, "$this$Button");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String string = E3.a_2.T0(2131755823, composer);
                    long color = 0L;
                    // Uses the same sp(12) size and integers as kind 1, with a different resource
                    // id.
                    N.T0_2.b(string, null, color, AppHelpers.sp(12), null, null, null, color, null, null, color, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return o3.p_2.a;
            }
            case 9: {
                z.s_2 $this$LiuliAlertDialog = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e($this$LiuliAlertDialog, "$this$LiuliAlertDialog");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String string = E3.a_2.T0(2131755924, composer);
                    // Unlike kinds 3, 6 and 7, this modifier is built through c_2.c with 1.0F and
                    // then b_2.g with 24 and 12. No size is passed, so only 48 is added.
                    d0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0F), 24, 12);
                    composer.Y(1117908553);
                    LoggerFactoryA loggerFactoryA = (LoggerFactoryA) composer.l(ThemeProvider.LocalLoggerFactory);
                    composer.q(false);
                    long color = 0L;
                    N.T0_2.b(string, paddedModifier, loggerFactoryA.color, color, null, null, null, color, null, null, color, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                }
                return o3.p_2.a;
            }
            case 10: {
                z.s_2 $this$LiuliAlertDialog = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e($this$LiuliAlertDialog, "$this$LiuliAlertDialog");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String string = E3.a_2.T0(2131755925, composer);
                    d0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0F), 24, 12);
                    composer.Y(1117908553);
                    LoggerFactoryA loggerFactoryA = (LoggerFactoryA) composer.l(ThemeProvider.LocalLoggerFactory);
                    composer.q(false);
                    long color = 0L;
                    // Identical to kind 9 apart from the resource id.
                    N.T0_2.b(string, paddedModifier, loggerFactoryA.color, color, null, null, null, color, null, null, color, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                }
                return o3.p_2.a;
            }
            case 11: {
                BulletinHandle handle = (BulletinHandle) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e(handle, "handle");
                // Only when the bits worth 2 and 4 are both clear, changed gains 4 if
                // composer.g(handle) is true and 2 otherwise. Example: changed 0 becomes 4 or 2.
                // Changed 18 already has the bit worth 2 set, so it is left alone and then matches
                // the 18 test below.
                if ((changed & 6) == 0) {
                    changed |= composer.g(handle) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(-2078029935);
                    // 句柄变化时重新创建回调
                    int invalid = (changed & 14) == 4 ? 1 : 0;
                    Object obj4 = composer.N();
                    // A new ActionRunner(handle, 24) is built only when invalid is set or
                    // composer.N() returned the Q.m_2.a constant, and it is then given to
                    // composer.i0. Otherwise the object N() returned is reused as the action.
                    if (invalid != 0 || obj4 == Q.m_2.a) {
                        obj4 = new ActionRunner(handle, 24);
                        composer.i0(obj4);
                    }
                    // The cast assumes the object from N() is a B3.a_2; any other stored type
                    // would throw ClassCastException here.
                    B3.a_2 onAction = (B3.a_2) obj4;
                    composer.q(false);
                    String string = E3.a_2.T0(2131755927, composer);
                    String string2 = E3.a_2.T0(2131755356, composer);
                    // onAction is the dialog's first argument, followed by two resource strings,
                    // with IconLambdaHolder.secondaryLambda near the end. The remaining arguments
                    // are null, false or fixed integers.
                    DialogComponents.alertDialog(onAction, string, string2, null, null, null, false, false, null, null, false, false, null, IconLambdaHolder.secondaryLambda, composer, 0, 3072, 8184);
                }
                return o3.p_2.a;
            }
            case 12: {
                A.c_2 $this$item = (A.c_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e($this$item, "$this$item");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String renderTipText = E3.a_2.T0(2131755950, composer);
                    // Kinds 12 and 13 are identical, using the same resource id and the same
                    // renderTipText call with 48.
                    TextStyleSubtitle.instance.renderTipText(renderTipText, composer, 48);
                }
                return o3.p_2.a;
            }
            case 13: {
                A.c_2 $this$item = (A.c_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e($this$item, "$this$item");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String renderTipText = E3.a_2.T0(2131755950, composer);
                    TextStyleSubtitle.instance.renderTipText(renderTipText, composer, 48);
                }
                return o3.p_2.a;
            }
            case 14: {
                z.W_2 $this$Button = (z.W_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e($this$Button, "$this$Button");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String string = E3.a_2.T0(2131755971, composer);
                    long color = 0L;
                    // Kind 14 differs from the default only in its resource id and in the
                    // default's themed size.
                    N.T0_2.b(string, null, color, color, null, null, null, color, null, null, color, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return o3.p_2.a;
            }
            default: {
                z.W_2 $this$Button = (z.W_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e($this$Button, "$this$Button");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String string = E3.a_2.T0(2131755972, composer);
                    composer.Y(1047747664);
                    // The size comes from the theme's FormatFn, read inside its own composer.Y and
                    // composer.q(false) pair with a different constant from the dialog reads. The
                    // first trailing integer stays 0 here, unlike the AppHelpers.sp cases.
                    FormatFn formatFn = (FormatFn) composer.l(ThemeProvider.LocalFormat);
                    composer.q(false);
                    N.T0_2.b(string, null, 0L, formatFn.size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131062);
                }
                return o3.p_2.a;
            }
        }
    }
}
