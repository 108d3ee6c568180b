/*
 * Renders one of two card layouts as a three-argument composable lambda, with the branch picked by
 * kind. Layout 0 expects a z.s_2 receiver. It draws the title above a row that holds the
 * description label and a caption wired to the action. Layout 1 expects an animated-visibility
 * receiver. It builds a padded, rounded column with a two-colour background, holding a header, a
 * bulletin list, a button and two z.c_2.a elements given 16. Both layouts read theme colours from
 * ThemeProvider.LocalLoggerFactory at draw time and return the o3.p_2.a value.
 */
package app.dialog2;

import D0.y0_2;
import I3.F_2;
import N.T0_2;
import Q.P0_2;
import Q.T_2;
import Q.k0_2;
import app.bulletin.BulletinContentKt;
import app.bulletin.BulletinDrawModifier;
import theme.LoggerFactoryA;
import theme.LoggerFactoryB;
import theme.ThemeProvider;
import z.U_2;
import z.V_2;

public final class CardContent implements B3.o_2 {
    /**
     * Set only by the constructor overload used: 0 for the (String, String, B3.a_2, String) form
     * and 1 for the (String, String, String, B3.a_2) form. v() treats any value other than 0 as
     * layout 1.
     */
    public final int kind;
    public final String title;
    public final String summary;
    /**
     * v() uses this only as the action passed to CaptionText in layout 0 and to bulletinButton in
     * layout 1.
     */
    public final B3.a_2 badge;
    public final String description;

    public CardContent(String title, String summary, B3.a_2 badge, String description) {
        this.kind = 0;
        this.title = title;
        this.summary = summary;
        this.badge = badge;
        this.description = description;
    }

    /**
     * The parameter order differs from the first constructor: the third string becomes description
     * and the action comes last, so the two overloads are told apart by argument types alone.
     */
    public CardContent(String str, String str2, String str3, B3.a_2 clickAction) {
        this.kind = 1;
        this.title = str;
        this.summary = str2;
        this.description = str3;
        this.badge = clickAction;
    }

    @Override
    public final Object v(Object obj, Object obj2, Object obj3) {
        Q.q_2 composer = (Q.q_2) obj2;
        String str = this.title;
        o3.p_2 unit = o3.p_2.a;
        B3.a_2 clickAction = this.badge;
        String str2 = this.description;
        String str3 = this.summary;
        switch (this.kind) {
            case 0:
                z.s_2 dialogScope = (z.s_2) obj;
                int intValue = ((Number) obj3).intValue();
                C3.k_2.e(dialogScope, "$this$LiuliCardBox");
                // Draws unless bit 4 of the flags is set with bit 0 clear and D() returns true.
                // For example, flags 16 give 16 & 17 = 16 and defer to D(), while flags 17 or 0
                // always draw. The else branch calls S() instead of drawing anything.
                if ((intValue & 17) != 16 || !composer.D()) {
                    composer.Y(1117908553);
                    // The colour read sits inside a Y(1117908553)/q(false) pair; the same pair
                    // wraps every LocalLoggerFactory read in these files.
                    LoggerFactoryA colors = (LoggerFactoryA) composer.l(ThemeProvider.LocalLoggerFactory);
                    composer.q(false);
                    long titleColor = colors.titleColor;
                    long fontSize = F_2.G(13);
                    Q0.k_2 fontWeight = Q0.k_2.f;
                    d0.n_2 modifier = d0.n_2.b;
                    d0.q_2 titlePadding = androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 0.0f, 0.0f, 6, 7);
                    T0_2.b(str, titlePadding, titleColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                    // The node block that follows throws from Q.d_2.I() when composer.a is not a
                    // Q.e_2. It then writes the row policy, the local scope, the key hash and the
                    // materialized modifier into the node through Q.d_2.U, in that order.
                    V_2 measureAndPosition = U_2.b(z.i_2.a, d0.b_2.u, composer, 48);
                    int keyHash = composer.P;
                    k0_2 currentCompositionLocalScope = composer.n();
                    d0.q_2 materialized = d0.a_2.d(composer, modifier);
                    C0.k_2.i.getClass();
                    C0.i_2 nodeFactory = C0.j.b;
                    if (!(composer.a instanceof Q.e_2)) {
                        Q.d_2.I();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.U(C0.j.f, composer, measureAndPosition);
                    Q.d_2.U(C0.j.e, composer, currentCompositionLocalScope);
                    C0.h_2 setKeyHash = C0.j.g;
                    // The key hash is written only when O is set or the stored value differs from
                    // keyHash, so an unchanged hash skips the write.
                    if (composer.O || !C3.k_2.a(composer.N(), Integer.valueOf(keyHash))) {
                        e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    Q.d_2.U(C0.j.d, composer, materialized);
                    // The description field is shown through LabelContent kind 0 inside
                    // ContentBox. CaptionText then gets the action and, as its last argument, the
                    // summary field.
                    RowComposables.ContentBox(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.b_2.j(e1.c_2.z(modifier, 1.0f), 0.0f, 0.0f, 8, 0.0f, 11), 48, 0.0f, 2), Y.g_2.c(416473594, new LabelContent(str2, 0), composer), composer, 48);
                    RowComposables.CaptionText(0, clickAction, composer, null, str3);
                    // This q(true) pairs with the c0() call of the node block above.
                    composer.q(true);
                } else {
                    composer.S();
                }
                return unit;
            default:
                // In layout 1, obj3 is only cast and its flag bits are never checked, so this
                // branch draws on every call.
                t.i_2 animatedVisibilityScope = (t.i_2) obj;
                ((Number) obj3).intValue();
                C3.k_2.e(animatedVisibilityScope, "$this$AnimatedVisibility");
                d0.n_2 companion = d0.n_2.b;
                d0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                composer.Y(1474003436);
                P0_2 spacingLocal = ThemeProvider.LocalSpacing;
                LoggerFactoryB spacing = (LoggerFactoryB) composer.l(spacingLocal);
                composer.q(false);
                // The horizontal padding comes from the spacing theme; the same local is read
                // again below for cornerRadius.
                d0.q_2 padded = androidx.compose.foundation.layout.b_2.h(fillWidth, spacing.horizontalPadding, 0.0f, 2);
                u.v_2 easing = BulletinContentKt.easeOut;
                // Y(-6908572) pairs with the q(false) after the second draw modifier, enclosing
                // the colour read, the spacing read and both remembered modifiers.
                composer.Y(-6908572);
                composer.Y(1117908553);
                LoggerFactoryA loggerFactoryA = (LoggerFactoryA) composer.l(ThemeProvider.LocalLoggerFactory);
                composer.q(false);
                composer.Y(1474003436);
                LoggerFactoryB cornerSpacing = (LoggerFactoryB) composer.l(spacingLocal);
                composer.q(false);
                float cornerRadius = cornerSpacing.cornerRadius;
                // f is cornerRadius passed through O() of the X0.b_2 local from y0_2.f. The
                // rounded shape takes the raw cornerRadius, while both draw modifiers receive f.
                float f = ((X0.b_2) composer.l(y0_2.f)).O(cornerRadius);
                E.d_2 fromRadius = E.e_2.a(cornerRadius);
                composer.Y(984510997);
                // A new BulletinDrawModifier in mode 0 is built only when either check on the
                // colours or on f reports a change, or when the slot still holds the Q.m_2.a
                // marker. Otherwise the stored instance is reused across calls.
                boolean changed = composer.g(loggerFactoryA) | composer.d(f);
                Object rememberedValue = composer.N();
                T_2 emptyMarker = Q.m_2.a;
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new BulletinDrawModifier(f, 0, loggerFactoryA);
                    composer.i0(rememberedValue);
                }
                B3.k_2 function1 = (B3.k_2) rememberedValue;
                composer.q(false);
                // Modifiers are applied in this order: padding, the mode-0 draw modifier, clipping
                // to the rounded shape, a background from fillColor to fillColorEnd, then the
                // mode-1 draw modifier through a_2.c.
                d0.q_2 clipped = app.compose.util.E_2.p(androidx.compose.ui.draw.a_2.a(padded, function1), fromRadius);
                long fillColor = loggerFactoryA.fillColor;
                d0.q_2 background = androidx.compose.foundation.a_2.a(clipped, Y0.c_2.p(p3.p_2.S(new k0.u_2[]{new k0.u_2(fillColor), new k0.u_2(loggerFactoryA.fillColorEnd)})), null, 6);
                composer.Y(984526186);
                // This is the same rebuild rule as above, applied to the mode-1 modifier.
                boolean changed2 = composer.g(loggerFactoryA) | composer.d(f);
                Object rememberedValue2 = composer.N();
                if (changed2 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new BulletinDrawModifier(f, 1, loggerFactoryA);
                    composer.i0(rememberedValue2);
                }
                B3.k_2 function12 = (B3.k_2) rememberedValue2;
                composer.q(false);
                d0.q_2 drawn = androidx.compose.ui.draw.a_2.c(background, function12);
                composer.q(false);
                z.r_2 columnPolicy = z.p_2.a(z.i_2.c, d0.b_2.x, composer, 48);
                int keyHash2 = composer.P;
                k0_2 currentCompositionLocalScope2 = composer.n();
                d0.q_2 materialized2 = d0.a_2.d(composer, drawn);
                C0.k_2.i.getClass();
                C0.i_2 nodeFactory2 = C0.j.b;
                if (!(composer.a instanceof Q.e_2)) {
                    Q.d_2.I();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.m(nodeFactory2);
                } else {
                    composer.l0();
                }
                Q.d_2.U(C0.j.f, composer, columnPolicy);
                Q.d_2.U(C0.j.e, composer, currentCompositionLocalScope2);
                C0.h_2 setKeyHash2 = C0.j.g;
                if (composer.O || !C3.k_2.a(composer.N(), Integer.valueOf(keyHash2))) {
                    e1.c_2.t(keyHash2, composer, keyHash2, setKeyHash2);
                }
                Q.d_2.U(C0.j.d, composer, materialized2);
                // Children come in this order: a header from the title, a bulletin list from the
                // summary, a 16 spacer, the button with the description and the action, and a
                // final 16 spacer.
                BulletinContentKt.colorHeader(str, composer, 0);
                BulletinContentKt.bulletinList(str3, composer, 0);
                float f2 = 16;
                z.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(companion, f2));
                BulletinContentKt.bulletinButton(str2, clickAction, composer, 0);
                z.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(companion, f2));
                // This q(true) pairs with the c0() call of this branch's node block.
                composer.q(true);
                return unit;
        }
    }
}
