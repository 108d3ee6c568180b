/*
 * Draws a single string as a two-argument composable lambda, with kind choosing one of ten
 * branches. Most branches pass the text straight to T0_2.b with a fixed size or colour. Kind 3
 * first formats a string resource with the text as its only argument. Kind 6 splits off a leading
 * bracketed tag so it can be tinted apart from the rest, then draws an annotated string with
 * T0_2.c. Colour branches read the theme through ThemeProvider.LocalLoggerFactory at draw time,
 * and every branch returns o3.p_2.a.
 */
package app.dialog2;

import I3.F_2;
import N.T0_2;
import app.account.ui.ThemeColors;
import theme.LoggerFactoryA;
import theme.ThemeProvider;

public final class LabelContent implements B3.n_2 {
    /**
     * Values 0 to 8 pick their own branches, and kinds 1, 5, 7 and 8 run identical code. Any other
     * value falls to the default: secondary-coloured text at F_2.G(15).
     */
    public final int kind;
    public final String text;

    public LabelContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object x(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        String str = this.text;
        o3.p_2 unit = o3.p_2.a;
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                // Draws unless the low two flag bits are exactly 2 and D() returns true. Flags 3
                // give 3 & 3 = 3 and always draw, while flags 2 defer to D(). The same test guards
                // every branch below.
                if ((intValue & 3) != 2 || !composer.D()) {
                    composer.Y(1117908553);
                    LoggerFactoryA colors = (LoggerFactoryA) composer.l(ThemeProvider.LocalLoggerFactory);
                    composer.q(false);
                    // Kind 0 uses the theme textColor at F_2.G(14).
                    T0_2.b(str, null, colors.textColor, F_2.G(14), null, null, null, 0L, null, null, 0L, 1, false, 1, 0, null, null, composer, 3072, 3120, 120818);
                } else {
                    composer.S();
                }
                return unit;
            case 1:
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer.D()) {
                    // Only the text is given, with colour and size left at 0L.
                    T0_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.S();
                }
                return unit;
            case 2:
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer.D()) {
                    // Kind 2 uses the fixed ThemeColors.surface colour at F_2.G(12) and no theme
                    // read.
                    T0_2.b(str, null, ThemeColors.surface, F_2.G(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                } else {
                    composer.S();
                }
                return unit;
            case 3:
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !composer.D()) {
                    // The resource string is resolved through E3.a_2.U0 on each draw, with the
                    // text as its single format argument.
                    T0_2.b(E3.a_2.U0(2131755399, new Object[]{str}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.S();
                }
                return unit;
            case 4:
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !composer.D()) {
                    // Kind 4 sets only the size, F_2.G(13), and leaves the colour at 0L.
                    T0_2.b(str, null, 0L, F_2.G(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                } else {
                    composer.S();
                }
                return unit;
            case 5:
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2 || !composer.D()) {
                    T0_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.S();
                }
                return unit;
            case 6:
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2 || !composer.D()) {
                    composer.Y(1938742109);
                    L0.f annotated;
                    // A leading "[...]" tag is drawn in the secondary text colour.
                    if (str.length() >= 2 && str.charAt(0) == '[') {
                        // If closeIndex is 1 or less, the text is drawn unstyled. This covers a
                        // text starting "[]" and any result below 1.
                        int closeIndex = S4.i_2.r0(str, ']', 0, false, 6);
                        if (closeIndex <= 1) {
                            annotated = a1.f.z(str);
                        } else {
                            // For example, "[A]  hi" with closeIndex 2 gives tagEnd 3. The loop
                            // moves textStart past the two spaces to 5, so "[A]" is styled, the
                            // two spaces are appended plain and "hi" follows. Only ' ' is skipped,
                            // not tabs or other whitespace.
                            int tagEnd = closeIndex + 1;
                            int textStart = tagEnd;
                            while (textStart < str.length() && str.charAt(textStart) == ' ') {
                                textStart++;
                            }
                            L0.c_2 annotatedStringBuilder = new L0.c_2();
                            composer.Y(1117908553);
                            LoggerFactoryA tagColors = (LoggerFactoryA) composer.l(ThemeProvider.LocalLoggerFactory);
                            composer.q(false);
                            int pushStyle = annotatedStringBuilder.e(new L0.B_2(tagColors.secondaryTextColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                            // The finally block passes pushStyle to d() even if substring or c()
                            // throws, so the style pushed by e() is closed with its own index.
                            try {
                                String substring = str.substring(0, tagEnd);
                                C3.k_2.d(substring, "substring(...)");
                                annotatedStringBuilder.c(substring);
                            } finally {
                                annotatedStringBuilder.d(pushStyle);
                            }
                            String substring2 = str.substring(tagEnd, textStart);
                            C3.k_2.d(substring2, "substring(...)");
                            annotatedStringBuilder.c(substring2);
                            String substring3 = str.substring(textStart);
                            C3.k_2.d(substring3, "substring(...)");
                            // The rest goes through a1.f.z and b(), while the tag and the gap go
                            // through c() as plain strings.
                            annotatedStringBuilder.b(a1.f.z(substring3));
                            annotated = annotatedStringBuilder.f();
                        }
                    } else {
                        annotated = a1.f.z(str);
                    }
                    // This q(false) pairs with Y(1938742109), so the tag colour read above falls
                    // inside that group.
                    composer.q(false);
                    // The font size is 12.5 and the line height 14.375, a ratio of 1.15. The
                    // modifier adds 10 and 5 of padding on a c_2.c base with 1.0f.
                    long fontSize = F_2.F(12.5d);
                    composer.Y(1117908553);
                    LoggerFactoryA colors = (LoggerFactoryA) composer.l(ThemeProvider.LocalLoggerFactory);
                    composer.q(false);
                    long textColor = colors.textColor;
                    long lineHeight = F_2.F(14.375d);
                    T0_2.c(annotated, androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0f), 10, 5), textColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, null, composer, 3120, 6, 261104);
                } else {
                    composer.S();
                }
                return unit;
            case 7:
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) != 2 || !composer.D()) {
                    T0_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.S();
                }
                return unit;
            case 8:
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) != 2 || !composer.D()) {
                    T0_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.S();
                }
                return unit;
            default:
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) != 2 || !composer.D()) {
                    // The default branch uses the theme secondaryTextColor at F_2.G(15).
                    long fontSize = F_2.G(15);
                    composer.Y(1117908553);
                    LoggerFactoryA colors = (LoggerFactoryA) composer.l(ThemeProvider.LocalLoggerFactory);
                    composer.q(false);
                    T0_2.b(str, null, colors.secondaryTextColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                } else {
                    composer.S();
                }
                return unit;
        }
    }
}
