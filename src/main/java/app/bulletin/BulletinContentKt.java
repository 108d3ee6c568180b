/*
 * Draws a bulletin card, numbered list rows with badges, inline color-tagged text, a gradient
 * header with a divider, a pressable gradient button and an animated dialog. bulletinList turns
 * its content into numbered items when the numbering rule holds. It then draws one numberedItem
 * per item, or the whole content through coloredText when it does not. numberedItem also hands its
 * text to coloredText, which splits the color tags using the shared static colorTagRegex and
 * namedColors. Every function builds a dirty mask from its changed argument and skips its body
 * when that mask shows no change. Results are cached in composer slots and rebuilt only when the
 * input they depend on changes, and each function ends by giving the composer's scope an object
 * holding its original arguments.
 */
package app.bulletin;

import D0.y0_2;

import N.T0_2;

import Q.O0_2;
import Q.T_2;
import Q.Y_2;
import Q.a0_2;
import Q.k0_2;
import Q.p0_2;

import android.animation.ValueAnimator;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import theme.BadgeColors;
import theme.ColorPalette;
import theme.LoggerFactoryA;
import theme.LoggerFactoryC;
import theme.TextColors;
import theme.ThemeProvider;

import app.character.ui.DispatchLambda;
import app.character.ui.ListLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import z.U_2;
import z.V_2;

/**
 * Has no instance members, so it is only used through its static functions and constants.
 */
public abstract class BulletinContentKt {
    /**
     * Shared easing passed as the third argument of u.d_2.m in bulletinButton, where it shapes the
     * 120-unit press-scale animation.
     */
    public static final u.v_2 easeOut = new u.v_2(0.23F, 1.0F, 0.32F);
    /**
     * Maps a tag name to its palette color wrapped in k0.u_2. The keys are exactly the four names
     * in the colorTagRegex alternation, so every tag the regex captures finds an entry here.
     */
    public static final Map namedColors;
    public static final S4.g_2 colorTagRegex;
    public static final S4.g_2 numberedItemRegex;

    static {
        long gold = ColorPalette.gold;
        k0.u_2 goldColor = new k0.u_2(gold);
        o3.h_2 goldEntry = new o3.h_2("gold", goldColor);
        long red = ColorPalette.red;
        k0.u_2 redColor = new k0.u_2(red);
        o3.h_2 redEntry = new o3.h_2("red", redColor);
        long green = ColorPalette.green;
        k0.u_2 greenColor = new k0.u_2(green);
        o3.h_2 greenEntry = new o3.h_2("green", greenColor);
        long blue = ColorPalette.blue;
        k0.u_2 blueColor = new k0.u_2(blue);
        namedColors = p3.A_2.Y(goldEntry, redEntry, greenEntry, new o3.h_2("blue", blueColor));
        // Group 1 is the tag name and group 2 is the lazily matched inner text. The backreference
        // makes the closing tag repeat the opening one, so "<red>a</blue>" never matches.
        // DOT_MATCHES_ALL lets the inner text span line breaks.
        colorTagRegex = new S4.g_2("<(gold|red|green|blue)>(.*?)</\\1>", S4.h_2.DOT_MATCHES_ALL);
        // Matches one or two digits, optional whitespace, one of the two listed separator
        // characters and optional whitespace. A three-digit number such as 100 matches only on its
        // last two digits.
        numberedItemRegex = new S4.g_2("(\\d{1,2})\\s*[\u3001\uff0e]\\s*");
    }

    /**
     * Card that shows content either as a numbered list or as plain colored text. The parse result
     * is cached and only redone when content changes. The card's draw block is also cached, keyed
     * on the theme colors and the pixel corner radius.
     */
    public static final void bulletinList(String content, Q.q_2 composer, int changed) {
        composer.a0(2338379);
        int dirty;
        // The bits under mask 6 describe content: 4 when composer.g(content) returns true, 2 when
        // it returns false, or whatever the caller already set in changed.
        if ((changed & 6) == 0) {
            dirty = (composer.g(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A value of exactly 2 in the low bits means content reported no difference, and the body
        // is skipped only if composer.D() also agrees.
        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            composer.Y(1117908553);
            LoggerFactoryA colors = (LoggerFactoryA) composer.l(ThemeProvider.localColors);
            composer.q(false);
            composer.Y(1297017031);
            LoggerFactoryC shapes = (LoggerFactoryC) composer.l(ThemeProvider.localShapes);
            composer.q(false);
            float cornerRadius = shapes.cornerRadius;
            // Converts the theme's cornerRadius through the value read at y0_2.f, so the draw
            // block gets the corner radius in that converted unit rather than the layout unit used
            // by E.e_2.a.
            float cornerRadiusPx = ((X0.b_2) composer.l(y0_2.f)).O(cornerRadius);
            composer.Y(1350903154);
            // Keeps content's two bits, so they can be tested here and forwarded unchanged to
            // coloredText.
            int contentBits = dirty & 0xe;
            int contentChanged = contentBits == 4 ? 1 : 0;
            Object cached = composer.N();
            T_2 empty = Q.m_2.a;
            // The parse is redone when content's bits read 4 or when the slot still holds the
            // empty sentinel, as on first composition.
            if (contentChanged != 0 || cached == empty) {
                // Splits "1、… 2、…" style text into items; stays empty unless the numbering runs 1, 2, 3…,
                // nothing but blanks precedes the first number and no item is empty.
                C3.k_2.e(content, "content");
                // Every match of the numbering regex anywhere in content counts, including digits
                // followed by a separator inside an item's text.
                List matches = R4.m_2.r1(S4.g_2.b(numberedItemRegex, content));
                int size = matches.size();
                p3.w_2 emptyList = p3.w_2.a;
                parse: {
                    // With fewer than two matches the code falls straight through to the empty
                    // list, so a single "1、" never forms a list.
                    if (size >= 2) {
                        Iterator iterator = matches.iterator();
                        int index = 0;
                        numbering: while (true) {
                            if (!iterator.hasNext()) {
                                // Only blank text may come before the first match. For example
                                // "Notes 1、a 2、b" has "Notes " before it, so the parse stops and
                                // yields the empty list.
                                String prefix = content.substring(0, ((S4.e_2) p3.o_2.m0(matches)).b().a);
                                C3.k_2.d(prefix, "substring(...)");
                                if (!S4.i_2.u0(prefix)) {
                                    break;
                                }
                                ArrayList parsed = new ArrayList<>(matches.size());
                                Iterator itemIterator = matches.iterator();
                                int itemIndex = 0;
                                while (itemIterator.hasNext()) {
                                    Object itemMatch = itemIterator.next();
                                    int nextIndex = itemIndex + 1;
                                    // The counter goes negative only if it wraps past the largest
                                    // int. The throw is only reached in that case.
                                    if (itemIndex < 0) {
                                        p3.p_2.X();
                                        throw null;
                                    }
                                    // The match range end is inclusive, hence the +1. For "1、Alpha
                                    // 2、Beta" the first match covers 0..1 and the second starts at
                                    // 8, so item one is substring(2, 8), which is "Alpha ". The
                                    // last item runs to the end of content.
                                    String itemText = content.substring(((S4.e_2) itemMatch).b().b + 1,
                                            nextIndex < matches.size() ? ((S4.e_2) matches.get(nextIndex)).b().a : content.length());
                                    C3.k_2.d(itemText, "substring(...)");
                                    // Runs S4.i_2.P0 on the raw item, then S4.i_2.Q0 with the
                                    // three listed punctuation characters, then S4.i_2.P0 again.
                                    String trimmed = S4.i_2.P0(S4.i_2.Q0(S4.i_2.P0(itemText).toString(), '\uff1b', ';', '\u3002'))
                                            .toString();
                                    // One empty item discards the whole list. It leaves the loop
                                    // and falls through to emptyList, not just skips that item.
                                    if (trimmed.length() == 0) {
                                        break numbering;
                                    }
                                    parsed.add(trimmed);
                                    itemIndex = nextIndex;
                                }
                                // The parsed list becomes the cached value, and the break skips
                                // the emptyList assignment below.
                                cached = parsed;
                                break parse;
                            }
                            Object match = iterator.next();
                            int expected = index + 1;
                            if (index < 0) {
                                p3.p_2.X();
                                throw null;
                            }
                            // Group 1 holds the digits, and they must equal the 1-based position.
                            // "1、Buy 3、items" yields 1 then 3, so the numbering check fails and
                            // the content is drawn as plain text.
                            Integer number = S4.p_2.j0((String) ((S4.d_2) ((S4.e_2) match).a()).get(1));
                            if (number == null || number.intValue() != expected) {
                                break;
                            }
                            index = expected;
                        }
                    }
                    // Reached on every failure path: too few matches, a gap in the numbering, text
                    // before the first number, or an empty item.
                    cached = emptyList;
                }
                composer.i0(cached);
            }
            List items = (List) cached;
            composer.q(false);
            d0.n_2 modifier = d0.n_2.b;
            d0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float outerPadding = 16;
            // Full-width card with 16 of outer padding on three sides and none at the bottom. It
            // is clipped to the theme corner radius and filled with colors.cardBackground.
            d0.q_2 background = androidx.compose.foundation.a_2.b(app.compose.util.E_2.p(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.b_2.j(fillWidth,
                    outerPadding, outerPadding, outerPadding, 0.0F, 8), 0.0F, 340, 1), E.e_2.a(cornerRadius)), colors.cardBackground, k0.M_2.a);
            composer.Y(1350914253);
            // The draw block is rebuilt only when the colors object or the converted corner radius
            // changes.
            boolean drawChanged = composer.g(colors) | composer.d(cornerRadiusPx);
            Object cachedDraw = composer.N();
            if (drawChanged || cachedDraw == empty) {
                cachedDraw = new BulletinDrawModifier(cornerRadiusPx, 2, colors);
                composer.i0(cachedDraw);
            }
            B3.k_2 drawBlock = (B3.k_2) cachedDraw;
            composer.q(false);
            d0.q_2 drawn = androidx.compose.ui.draw.a_2.c(background, drawBlock);
            float innerPadding = 12;
            d0.q_2 scrollable = a4.j.L(androidx.compose.foundation.layout.b_2.f(drawn, innerPadding), a4.j.H(composer));
            z.b_2 verticalArrangement = z.i_2.c;
            d0.g_2 columnAlignment = d0.b_2.w;
            z.r_2 columnPolicy = z.p_2.a(verticalArrangement, columnAlignment, composer, 0);
            // Node emission follows the same order here and in every later block. If composer.a is
            // not a Q.e_2, Q.d_2.I() is called and then null is thrown. After that composer.O
            // picks either the constructor or composer.l0(). The measure policy, locals and key
            // hash are set next, and the modifier is set last. The key hash setter runs only on
            // the composer.O path or when the stored value differs from keyHash.
            int keyHash = composer.P;
            k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, scrollable);
            C0.k_2.i.getClass();
            C0.i_2 constructor = C0.j.b;
            // Computed once and reused for the inner items column.
            boolean hasApplier = composer.a instanceof Q.e_2;
            if (!hasApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            C0.h_2 setMeasurePolicy = C0.j.f;
            Q.d_2.U(setMeasurePolicy, composer, columnPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, locals);
            C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, materialized);
            // An empty items list covers both a failed parse and empty content, so either way the
            // text is shown as is.
            if (items.isEmpty()) {
                composer.Y(646608273);
                long lineHeight = I3.F_2.G(24);
                // Passes content's bits and sets 0x180 in the lineHeight slot, so coloredText does
                // not compare lineHeight. Defaults bit 8 makes it use d0.n_2.b as the modifier.
                coloredText(content, colors.bodyText, lineHeight, null, composer, contentBits | 0x180, 8);
                composer.q(false);
            } else {
                composer.Y(646694143);
                // The inner column spaces items by innerPadding, the same 12 used as the card's
                // inner padding.
                z.r_2 itemsPolicy = z.p_2.a(z.i_2.g(innerPadding), columnAlignment, composer, 6);
                int itemsKeyHash = composer.P;
                k0_2 itemsLocals = composer.n();
                d0.q_2 itemsMaterialized = d0.a_2.d(composer, modifier);
                if (!hasApplier) {
                    Q.d_2.I();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.l0();
                }
                Q.d_2.U(setMeasurePolicy, composer, itemsPolicy);
                Q.d_2.U(setLocals, composer, itemsLocals);
                if (composer.O || !C3.k_2.a(composer.N(), itemsKeyHash)) {
                    e1.c_2.t(itemsKeyHash, composer, itemsKeyHash, setKeyHash);
                }
                Q.d_2.U(setModifier, composer, itemsMaterialized);
                composer.Y(1686914410);
                Iterator iterator = items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Badge numbers restart from 1 and follow list order. They match the numbers
                    // the parse checked, not any digits written in the text.
                    int number = index + 1;
                    if (index < 0) {
                        p3.p_2.X();
                        throw null;
                    }
                    numberedItem(number, (String) item, composer, 0);
                    index = number;
                }
                // These close, in reverse order, the group opened by Y(1686914410), the inner
                // column node and the group opened by Y(646694143). Each open needs its matching
                // close.
                composer.q(false);
                composer.q(true);
                composer.q(false);
            }
            composer.q(true);
        }
        // The scope, when present, gets the content and the caller's changed value, not the
        // computed dirty value.
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchLambda(content, changed, 5);
        }
    }

    /**
     * Full-width button whose scale and gradient follow its pressed state. The click handler is
     * cached and rebuilt only when onClick's bits report a change.
     */
    public static final void bulletinButton(String text, B3.a_2 onClick, Q.q_2 composer, int changed) {
        composer.a0(1673775345);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick uses the bits under mask 0x30: 32 when composer.i(onClick) is true, 16
        // otherwise.
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        // 18 is 16 plus 2, meaning both text and onClick reported no difference and the low bit is
        // clear.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            LoggerFactoryA colors = app.compose.util.E_2.w(composer);
            composer.Y(1297017031);
            LoggerFactoryC shapes = (LoggerFactoryC) composer.l(ThemeProvider.localShapes);
            composer.q(false);
            E.d_2 shape = E.e_2.a(shapes.cornerRadius);
            composer.Y(-370020715);
            Object cached = composer.N();
            T_2 empty = Q.m_2.a;
            // The interaction source is taken from the slot, and only the empty sentinel leads to
            // e1.c_2.r(composer). The same source feeds both the pressed state and the clickable
            // modifier, so presses drive the animation.
            y.k_2 interactionSource = (y.k_2) (cached == empty ? e1.c_2.r(composer) : cached);
            composer.q(false);
            O0_2 pressed = a4.j.m(interactionSource, composer);
            // Target scale is 0.97 while pressed and 1.0 otherwise, reached over 120 with delay 0
            // and the shared easeOut.
            O0_2 scale = u.g_2.b(((Boolean) pressed.getValue()).booleanValue() ? 0.97F : 1.0F, u.d_2.m(120, 0, BulletinContentKt.easeOut, 2),
                    "bulletinButtonPress", composer);
            d0.q_2 padded = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c(d0.n_2.b,
                    1.0F), 16, 0.0F, 2);
            composer.Y(-370006885);
            // The layer block holds the animated scale state and is rebuilt only when
            // composer.g(scale) reports a change.
            boolean scaleChanged = composer.g(scale);
            Object cachedLayer = composer.N();
            if (scaleChanged || cachedLayer == empty) {
                cachedLayer = new ScaleLayerBlock(scale, 0);
                composer.i0(cachedLayer);
            }
            B3.k_2 layerBlock = (B3.k_2) cachedLayer;
            composer.q(false);
            d0.q_2 clipped = app.compose.util.E_2.p(androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.graphics.a_2.a(padded, layerBlock),
                    app.compose.util.E_2.x(composer).e), shape);
            List gradient;
            // The pressed value is read a second time here to pick between the pressed and normal
            // gradient pair from the theme colors.
            if ((Boolean) pressed.getValue()) {
                long pressedStart = colors.buttonPressedStart;
                gradient = p3.p_2.S(new k0.u_2[]{new k0.u_2(pressedStart), new k0.u_2(colors.buttonPressedEnd)});
            } else {
                long buttonStart = colors.buttonStart;
                gradient = p3.p_2.S(new k0.u_2[]{new k0.u_2(buttonStart), new k0.u_2(colors.buttonEnd)});
            }
            d0.q_2 background = androidx.compose.foundation.a_2.a(clipped, Y0.c_2.p(gradient), null, 6);
            composer.Y(-369989560);
            boolean colorsChanged = composer.g(colors);
            Object cachedDraw = composer.N();
            // Tag 1 here, versus tag 0 in numberedItem, selects between two uses of the same
            // drawer type keyed on colors.
            if (colorsChanged || cachedDraw == empty) {
                cachedDraw = new BulletinIconDrawer(colors, 1);
                composer.i0(cachedDraw);
            }
            B3.k_2 drawBlock = (B3.k_2) cachedDraw;
            composer.q(false);
            d0.q_2 drawn = androidx.compose.ui.draw.a_2.c(background, drawBlock);
            composer.Y(-369980137);
            // Only a value of exactly 32 in onClick's bits rebuilds the ChainedRunnable. Otherwise
            // the slot's previous handler is kept unless the slot is empty.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cachedClick = composer.N();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new ChainedRunnable(onClick, 0);
                composer.i0(cachedClick);
            }
            B3.a_2 clickBlock = (B3.a_2) cachedClick;
            composer.q(false);
            d0.q_2 clickable = androidx.compose.foundation.a_2.c(drawn, interactionSource, null, false, clickBlock, 28);
            A0.J_2 boxPolicy = z.m_2.e(d0.b_2.e, false);
            int keyHash = composer.P;
            k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, clickable);
            C0.k_2.i.getClass();
            C0.i_2 constructor = C0.j.b;
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.f, composer, boxPolicy);
            Q.d_2.U(C0.j.e, composer, locals);
            C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.U(C0.j.d, composer, materialized);
            // Forwards text's bits in the low slot and sets 0x30000 for a later argument, with
            // Q0.k_2.d as the weight.
            T0_2.b(text, null, colors.buttonText, app.compose.util.E_2.C(composer).e, null, Q0.k_2.d, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, dirty & 0xe | 0x30000, 0, 131026);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            // Receives text, onClick and the caller's changed with tag 0.
            scope.d = new ContentInvoker(text, onClick, changed, 0);
        }
    }

    /**
     * Centered title filled with a horizontal two-color gradient, followed by a divider row: a
     * line fading in, a small rotated gradient square and a line fading out.
     */
    public static final void colorHeader(String title, Q.q_2 composer, int changed) {
        composer.a0(1622417472);
        // The dirty value is folded into the condition because only title's bits are needed here.
        if ((((changed & 6) == 0 ? (composer.g(title) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 modifier = d0.n_2.b;
            d0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float padding = 16;
            d0.q_2 padded = androidx.compose.foundation.layout.b_2.j(fillWidth, padding, padding, padding, 0.0F, 8);
            d0.g_2 horizontalAlignment = d0.b_2.x;
            z.r_2 columnPolicy = z.p_2.a(z.i_2.c, horizontalAlignment, composer, 48);
            int keyHash = composer.P;
            k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, padded);
            C0.k_2.i.getClass();
            C0.i_2 constructor = C0.j.b;
            boolean hasApplier = composer.a instanceof Q.e_2;
            if (!hasApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            C0.h_2 setMeasurePolicy = C0.j.f;
            Q.d_2.U(setMeasurePolicy, composer, columnPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, locals);
            C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, materialized);
            // Title text filled with a horizontal gradient brush
            L0.c_2 builder = new L0.c_2();
            long headerStart = ColorPalette.headerStart;
            k0.u_2 startColor = new k0.u_2(headerStart);
            long headerEnd = ColorPalette.headerEnd;
            k0.E_2 titleBrush = Y0.c_2.p(p3.p_2.S(new k0.u_2[]{startColor, new k0.u_2(headerEnd)}));
            long unspecifiedSize = X0.m_2.c;
            long unspecifiedColor = k0.u_2.g;
            W0.b_2 brushStyle = new W0.b_2(titleBrush, Float.NaN);
            // A style carrying only the gradient brush is pushed before the title is appended. Its
            // index is needed to pop exactly that style.
            int styleIndex = builder.e(new L0.B_2(brushStyle, unspecifiedSize, null, null, null, null, null, unspecifiedSize, null, null, null, unspecifiedColor, null, null, null,
                    null));
            // The finally pops the style even if appending throws, so the builder's style stack
            // stays balanced.
            try {
                builder.c(title);
            } finally {
                builder.d(styleIndex);
            }
            L0.f annotated = builder.f();
            composer.Y(1047747664);
            TextColors typography = (TextColors) composer.l(ThemeProvider.localTypography);
            composer.q(false);
            long titleSize = typography.titleSize;
            Q0.m_2 fontFamily = Q0.o_2.c;
            T0_2.c(annotated, null, 0L, titleSize, null, Q0.k_2.e, fontFamily, I3.F_2.G(1), null, null, 0L, 0, false, 0, 0, null, null, null,
                    composer, 12779520, 0, 261910);
            // 12 of vertical space separates the title from the divider row.
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 12));
            // Divider row: fading line, rotated diamond, fading line
            d0.q_2 dividerRowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                    24, 0.0F, 2);
            // The row is inset 24 on both sides and centers its children vertically.
            d0.h_2 verticalAlignment = d0.b_2.u;
            V_2 rowPolicy = U_2.b(z.i_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            k0_2 rowLocals = composer.n();
            d0.q_2 rowMaterialized = d0.a_2.d(composer, dividerRowModifier);
            if (!hasApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, rowPolicy);
            Q.d_2.U(setLocals, composer, rowLocals);
            if (composer.O || !C3.k_2.a(composer.N(), rowKeyHash)) {
                e1.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Q.d_2.U(setModifier, composer, rowMaterialized);
            // Both lines get weight 1, so they share the width left after the square and the two
            // 8-wide gaps equally.
            d0.q_2 leftWeighted = e1.c_2.z(modifier, 1.0F);
            float lineThickness = 1;
            d0.q_2 leftLine = androidx.compose.foundation.layout.c_2.e(leftWeighted, lineThickness);
            long transparent = k0.u_2.f_2;
            k0.u_2 transparentColor = new k0.u_2(transparent);
            long divider = ColorPalette.divider;
            z.m_2.a(androidx.compose.foundation.a_2.a(leftLine, Y0.c_2.n(p3.p_2.S(new k0.u_2[]{transparentColor, new k0.u_2(divider)})), null,
                    6), composer, 0);
            float gap = 8;
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(modifier, gap));
            // A 7-wide square rotated 45 degrees through the graphics layer, so it shows as a
            // diamond.
            d0.q_2 diamond = androidx.compose.ui.graphics.a_2.b(androidx.compose.foundation.layout.c_2.k(modifier, 7), 0.0F,
                    0.0F, 45.0F, null, false, 130815);
            k0.u_2 diamondStart = new k0.u_2(headerStart);
            long gold = ColorPalette.gold;
            List diamondColors = p3.p_2.S(new k0.u_2[]{diamondStart, new k0.u_2(gold)});
            z.m_2.a(androidx.compose.foundation.a_2.a(diamond, new k0.E_2(diamondColors, null, 0L, 9187343241974906880L, 0), null,
                    6), composer, 0);
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(modifier, gap));
            // Mirrors the left line with the gradient reversed, fading from the divider color to
            // transparent toward the edge.
            z.m_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.e(e1.c_2.z(modifier, 1.0F), lineThickness),
                    Y0.c_2.n(p3.p_2.S(new k0.u_2[]{new k0.u_2(divider), new k0.u_2(transparent)})), null, 6), composer, 0);
            // Closes the divider row and then the outer column, in that order.
            composer.q(true);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            // Tag 4 here differs from tag 5 in bulletinList, though both store one string and the
            // caller's changed.
            scope.d = new DispatchLambda(title, changed, 4);
        }
    }

    /**
     * One list row: a round badge with the number, an 8-wide gap, then the item text drawn through
     * coloredText with line height 22.
     */
    public static final void numberedItem(int number, String text, Q.q_2 composer, int changed) {
        composer.a0(-1668407475);
        int dirty;
        // number is checked through composer.e under mask 6, and text through composer.g under
        // mask 0x30.
        if ((changed & 6) == 0) {
            dirty = (composer.e(number) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(text) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            composer.Y(1117908553);
            LoggerFactoryA colors = (LoggerFactoryA) composer.l(ThemeProvider.localColors);
            composer.q(false);
            d0.n_2 modifier = d0.n_2.b;
            d0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            d0.h_2 rowAlignment = d0.b_2.t;
            V_2 rowPolicy = U_2.b(z.i_2.a, rowAlignment, composer, 48);
            int keyHash = composer.P;
            k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, fillWidth);
            C0.k_2.i.getClass();
            C0.i_2 constructor = C0.j.b;
            boolean hasApplier = composer.a instanceof Q.e_2;
            if (!hasApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            C0.h_2 setMeasurePolicy = C0.j.f;
            Q.d_2.U(setMeasurePolicy, composer, rowPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, locals);
            C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, materialized);
            // 20-wide badge clipped with E.e_2.a and filled with the badge gradient from the
            // theme.
            d0.q_2 badgeShape = app.compose.util.E_2.p(androidx.compose.foundation.layout.c_2.k(modifier, 20), E.e_2.a);
            long badgeStart = colors.badge.gradientStart;
            k0.u_2 startColor = new k0.u_2(badgeStart);
            BadgeColors badge = colors.badge;
            long badgeEnd = badge.gradientEnd;
            d0.q_2 badgeBackground = androidx.compose.foundation.a_2.a(badgeShape, Y0.c_2.p(p3.p_2.S(new k0.u_2[]{startColor, new k0.u_2(badgeEnd)})),
                    null, 6);
            composer.Y(129323906);
            // Rebuilt only when composer.g(colors) reports a change, with tag 0.
            boolean colorsChanged = composer.g(colors);
            Object cachedDraw = composer.N();
            if (colorsChanged || cachedDraw == Q.m_2.a) {
                cachedDraw = new BulletinIconDrawer(colors, 0);
                composer.i0(cachedDraw);
            }
            B3.k_2 drawBlock = (B3.k_2) cachedDraw;
            composer.q(false);
            d0.q_2 badgeModifier = androidx.compose.ui.draw.a_2.c(badgeBackground, drawBlock);
            A0.J_2 boxPolicy = z.m_2.e(d0.b_2.e, false);
            int boxKeyHash = composer.P;
            k0_2 boxLocals = composer.n();
            d0.q_2 boxMaterialized = d0.a_2.d(composer, badgeModifier);
            if (!hasApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, boxPolicy);
            Q.d_2.U(setLocals, composer, boxLocals);
            if (composer.O || !C3.k_2.a(composer.N(), boxKeyHash)) {
                e1.c_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Q.d_2.U(setModifier, composer, boxMaterialized);
            // The label is the plain decimal number, so two-digit numbers share the same 20-wide
            // badge.
            String label = String.valueOf(number);
            long labelSize = I3.F_2.G(11);
            Q0.k_2 fontWeight = Q0.k_2.e;
            T0_2.b(label, null, badge.text, labelSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            composer.q(true);
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(modifier, 8));
            long lineHeight = I3.F_2.G(22);
            d0.q_2 textModifier = androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 1, 0.0F, 0.0F, 13);
            // Shifting by 3 moves text's bits from slot 0x70 into slot 0xe, so 32 becomes 4. 0xd80
            // sets the lineHeight and modifier slots, so only color is still compared inside
            // coloredText.
            coloredText(text, colors.bodyText, lineHeight, textModifier, composer, dirty >> 3 & 0xe | 0xd80, 0);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            // Stores text, number and the caller's changed with tag 1.
            scope.d = new ListLambda(text, number, changed, 1);
        }
    }

    /**
     * Draws text with its color tags turned into colored bold runs. Both the segment list and the
     * annotated string are cached. Bit 8 in defaults means the modifier argument is ignored and
     * d0.n_2.b is used instead.
     */
    public static final void coloredText(String text, long color, long lineHeight, d0.q_2 modifier, Q.q_2 composer, int changed, int defaults) {
        composer.a0(-1837829791);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(lineHeight) ? 256 : 128;
        }
        // With the default bit set, 0xc00 marks the modifier as fixed, so it never blocks skipping
        // and is not compared.
        int modifierDefault = defaults & 8;
        d0.q_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // 0x493 keeps the low bit of each of the four slots. 1170 is 2 + 16 + 128 + 1024, meaning
        // every argument reported no difference.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.S();
        } else {
            // The default is substituted only on this path. On the skip path actualModifier keeps
            // whatever was passed, possibly null.
            if (modifierDefault != 0) {
                actualModifier = d0.n_2.b;
            }
            composer.Y(-1252328835);
            // Only text's bits rebuild the segments, since color and lineHeight are applied later
            // in T0_2.c.
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cached = composer.N();
            T_2 empty = Q.m_2.a;
            if (textChanged != 0 || cached == empty) {
                // Splits <gold>…</gold> style tags into colored segments; any stray or nested
                // angle bracket makes the whole text a single plain segment.
                C3.k_2.e(text, "text");
                S4.g_2 tagRegex = BulletinContentKt.colorTagRegex;
                // Removes every well-formed tag pair with the regex, so any angle bracket left in
                // stripped is stray.
                String stripped = tagRegex.c(text, "");
                List segments;
                parse: {
                    BulletinSegment fallback;
                    plain: {
                        // For example "a < b" leaves a bracket in stripped, so it skips the loop
                        // and becomes one plain segment.
                        if (!S4.i_2.m0(stripped, '<') && !S4.i_2.m0(stripped, '>')) {
                            ArrayList parts = new ArrayList<>();
                            R4.j matches = S4.g_2.b(tagRegex, text);
                            R4.i_2 iterator = new R4.i_2(matches);
                            int position = 0;
                            while (iterator.hasNext()) {
                                S4.e_2 match = (S4.e_2) iterator.next();
                                String inner = (String) ((S4.d_2) match.a()).get(2);
                                // Catches nesting such as "<gold>x<b</gold>". A bracket inside any
                                // tag's inner text sends the whole text to the fallback.
                                if (S4.i_2.m0(inner, '<') || S4.i_2.m0(inner, '>')) {
                                    fallback = new BulletinSegment(text, null);
                                    break plain;
                                }
                                // Untagged text between the previous match and this one becomes an
                                // uncolored segment, and nothing is added when the two touch.
                                if (match.b().a > position) {
                                    String before = text.substring(position, match.b().a);
                                    C3.k_2.d(before, "substring(...)");
                                    parts.add(new BulletinSegment(before, null));
                                }
                                String tagged = (String) ((S4.d_2) match.a()).get(2);
                                String tag = (String) ((S4.d_2) match.a()).get(1);
                                parts.add(new BulletinSegment(tagged, tag));
                                // As in bulletinList, the range end is inclusive, so the next
                                // untagged run starts one past it.
                                position = match.b().b + 1;
                            }
                            // Text after the last tag forms the final uncolored segment. For "Hi
                            // <gold>5</gold> coins" this gives "Hi ", "5" tagged gold, then "
                            // coins".
                            if (position < text.length()) {
                                String rest = text.substring(position);
                                C3.k_2.d(rest, "substring(...)");
                                parts.add(new BulletinSegment(rest, null));
                            }
                            // Drops zero-length segments such as the inner text of "<red></red>".
                            ArrayList nonEmpty = new ArrayList<>();
                            segments = nonEmpty;
                            for (Object part : parts) {
                                if (((BulletinSegment) part).text.length() > 0) {
                                    nonEmpty.add(part);
                                }
                            }
                            // Empty text gives an empty segment list. Non-empty text whose
                            // segments were all dropped, such as "<red></red>", falls back to one
                            // plain segment, so its tags are shown as written.
                            if (!nonEmpty.isEmpty() || text.length() <= 0) {
                                break parse;
                            }
                            fallback = new BulletinSegment(text, null);
                        } else {
                            fallback = new BulletinSegment(text, null);
                        }
                    }
                    // The fallback is wrapped by a1.f.A as the result used in place of segments.
                    segments = a1.f.A(fallback);
                }
                cached = segments;
                composer.i0(cached);
            }
            List segments = (List) cached;
            composer.q(false);
            composer.Y(-1252326212);
            // Rebuilt when composer.g(segments) reports a change. Because segments is replaced
            // only when text changes, the two caches move together.
            boolean segmentsChanged = composer.g(segments);
            Object cachedAnnotated = composer.N();
            if (segmentsChanged || cachedAnnotated == empty) {
                L0.c_2 builder = new L0.c_2();
                for (BulletinSegment segment : (List<BulletinSegment>) segments) {
                    k0.u_2 tagColor = (k0.u_2) namedColors.get(segment.color);
                    String segmentText = segment.text;
                    // When namedColors has no color for the segment, it is appended with no added
                    // style.
                    if (tagColor == null) {
                        builder.c(segmentText);
                        continue;
                    }
                    Q0.k_2 fontWeight = Q0.k_2.d;
                    long colorValue = tagColor.a;
                    // Tagged runs get their palette color and weight Q0.k_2.d, and every other
                    // style field is left unset.
                    int styleIndex = builder.e(new L0.B_2(colorValue, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65530));
                    // The finally pops the style even on failure, so later segments are not left
                    // inside it.
                    try {
                        builder.c(segmentText);
                    } finally {
                        builder.d(styleIndex);
                    }
                }
                cachedAnnotated = builder.f();
                composer.i0(cachedAnnotated);
            }
            L0.f annotated = (L0.f) cachedAnnotated;
            composer.q(false);
            composer.Y(1047747664);
            TextColors typography = (TextColors) composer.l(ThemeProvider.localTypography);
            composer.q(false);
            long bodySize = typography.bodySize;
            // The modifier bits at 0x1c00 shift down 6 into slot 0x70. The color bits at 0x70
            // shift up 3 into slot 0x380. The lineHeight bits at 0x380 shift down 6 into slot 0xe
            // of the second flags argument. text's bits are not passed on, since the first
            // argument is the built annotated string.
            int shifted = dirty >> 6;
            T0_2.c(annotated, actualModifier, color, bodySize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, null, composer,
                    shifted & 0x70 | dirty << 3 & 0x380, shifted & 0xe, 261104);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            // Stores actualModifier, the arguments and the caller's changed and defaults.
            scope.d = new BulletinTextContent(text, color, lineHeight, actualModifier, changed, defaults);
        }
    }

    /**
     * Dialog with visibility and closing state and a dismiss action run in a coroutine scope kept
     * across recompositions. The animation duration depends on whether system animations are
     * enabled.
     */
    public static final void bulletinDialog(B3.a_2 onDismiss, String title, String content, String subtitle, B3.a_2 onConfirm, Q.q_2 composer, int changed) {
        // subtitle is left out of these C3.k_2.e checks, so it is the one argument passed on
        // without one.
        C3.k_2.e(onDismiss, "onDismiss");
        C3.k_2.e(title, "title");
        C3.k_2.e(content, "content");
        C3.k_2.e(onConfirm, "onConfirm");
        composer.a0(396573836);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(content) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(subtitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onConfirm) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning all five arguments reported no difference.
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.S();
        } else {
            View view = (View) composer.l(AndroidCompositionLocals_androidKt.f);
            composer.Y(-1535451014);
            // The enabled flag is recomputed only when the view object changes, so a settings
            // change alone does not refresh it.
            boolean viewChanged = composer.g(view);
            Object cachedEnabled = composer.N();
            T_2 empty = Q.m_2.a;
            if (viewChanged || cachedEnabled == empty) {
                // Before API 26 the global animator duration scale tells whether animations are on
                cachedEnabled = Build.VERSION.SDK_INT >= 26 ? ValueAnimator.areAnimatorsEnabled()
                        : Settings.Global.getFloat(view.getContext().getContentResolver(), "animator_duration_scale",
                        1.0F) > 0.0F;
                composer.i0(cachedEnabled);
            }
            boolean animationsEnabled = (Boolean) cachedEnabled;
            composer.q(false);
            int animationDuration;
            // The duration is 220 with animations enabled and 120 without. It feeds both the
            // dismiss action and the content, so the two stay in step.
            if (animationsEnabled) {
                animationDuration = 220;
            } else {
                animationDuration = 120;
            }
            composer.Y(-1535438007);
            Object cachedVisible = composer.N();
            T_2 policy = T_2.f;
            // Both state holders start as FALSE and are created only when their slot is empty, so
            // they keep their values across recompositions.
            if (cachedVisible == empty) {
                cachedVisible = Q.d_2.N(Boolean.FALSE, policy);
                composer.i0(cachedVisible);
            }
            Y_2 visible = (Y_2) cachedVisible;
            Object cachedClosing = a0_2.l(-1535436183, composer, false);
            if (cachedClosing == empty) {
                cachedClosing = Q.d_2.N(Boolean.FALSE, policy);
                composer.i0(cachedClosing);
            }
            Y_2 closing = (Y_2) cachedClosing;
            composer.q(false);
            // The scope holder is stored once. Later compositions reuse its scope, so work
            // launched in it is not tied to a single recomposition.
            Object cachedScope = composer.N();
            if (cachedScope == empty) {
                Y4.d_2 coroutineContext = Q.d_2.A(composer);
                Q.x_2 scopeHolder = new Q.x_2(coroutineContext);
                composer.i0(scopeHolder);
                cachedScope = scopeHolder;
            }
            T4.w_2 coroutineScope = ((Q.x_2) cachedScope).a;
            composer.Y(-1535432383);
            // Rebuilt when onDismiss's bits read 4, or when composer.i(coroutineScope) or
            // composer.e(animationDuration) report a change.
            boolean dismissChanged = (dirty & 0xe) == 4 | (composer.i(coroutineScope) | composer.e(animationDuration));
            Object cachedDismiss = composer.N();
            if (dismissChanged || cachedDismiss == empty) {
                ShowOnceAction dismissLambda = new ShowOnceAction((Y4.d_2) coroutineScope, closing, visible, animationDuration, onDismiss);
                composer.i0(dismissLambda);
                cachedDismiss = dismissLambda;
            }
            B3.a_2 dismiss = (B3.a_2) cachedDismiss;
            composer.q(false);
            o3.p_2 unit = o3.p_2.a;
            composer.Y(-1535424775);
            Object cachedEffect = composer.N();
            if (cachedEffect == empty) {
                // Created only once, with visible and a null second argument.
                cachedEffect = new VisibilityFlagSetter(visible, null);
                composer.i0(cachedEffect);
            }
            B3.n_2 effect = (B3.n_2) cachedEffect;
            composer.q(false);
            // The key is the constant unit value, so it never changes between recompositions.
            Q.d_2.f(effect, composer, unit);
            // dismiss is the first argument to a1.f.d, and the content block gets visible but not
            // closing. closing is only reachable through the dismiss action.
            a1.f.d(dismiss, new a1.s_2(true, true, false),
                    Y.g_2.c(-238777707, new AnimatedContentItem(animationDuration, animationsEnabled, visible, title, content, subtitle, onConfirm), composer), composer, 432);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            // Stores all five arguments and the caller's changed.
            scope.d = new ActionLauncher(onDismiss, title, content, subtitle, onConfirm, changed);
        }
    }
}
