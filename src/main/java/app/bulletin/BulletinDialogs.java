/*
 * Holds two composable screens and a shared list of open dialogs. showSegment lays out a padded
 * column with a title block and a content block, both drawn by f0_2.b, then a fixed hint line, and
 * an accent-coloured info line only when info is non-empty. showImage keeps a bitmap and a flag in
 * remembered state that is reset whenever str changes. It hands both to an effect built with str,
 * then shows the flag message, a placeholder or the image. Both methods build a changed mask, skip
 * when nothing changed and register a restart lambda. register and dismissAll share the static
 * ActiveDialogRegistry.activeDialogs set.
 */
package app.bulletin;

import N.T0_2;
import N.f0_2;

import Q.P0_2;
import Q.T_2;
import Q.Y_2;
import Q.k0_2;
import Q.p0_2;

import android.graphics.Bitmap;

import app.dialog2.DelegatingContent;

import theme.LoggerFactoryA;
import theme.ThemeProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class BulletinDialogs {
    public static final BulletinDialogs instance = new BulletinDialogs();
    /**
     * register and dismissAll lock on whichever of the two instances they are called through, so
     * calls through instance and secondaryInstance don't exclude each other.
     */
    public static final BulletinDialogs secondaryInstance = new BulletinDialogs();

    public void showSegment(String title, B3.k_2 titleContent, String content, B3.k_2 contentContent, String info, Q.q_2 composer, int i) {
        int i2;
        composer.a0(1741210382);
        // Each argument owns a three-bit slot in the changed mask. When the caller left a slot
        // empty, the composer's comparison fills it: 4 for changed and 2 for the same value in the
        // first slot. Each later argument repeats this three bits higher: 32/16, 256/128,
        // 2048/1024, 16384/8192.
        if ((i & 6) == 0) {
            i2 = (composer.g(title) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.i(titleContent) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.g(content) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.i(contentContent) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.g(info) ? 16384 : 8192;
        }
        // Skip when no argument changed since the last composition
        if ((i2 & 9363) == 9362 && composer.D()) {
            // Reached only if bit 0 is clear and every argument has its unchanged bit set
            // (2+16+128+1024+8192 = 9362). A changed argument sets its other bit instead, so the
            // masked value differs from 9362 and the body runs.
            composer.S();
        } else {
            d0.n_2 modifier = d0.n_2.b;
            // The column fills the full width (fraction 1) and is padded by 20 and by
            // verticalPadding, which the info line reuses as its top gap.
            d0.q_2 modifierFill = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
            float verticalPadding = 8;
            d0.q_2 modifierPadded = androidx.compose.foundation.layout.b_2.g(modifierFill, 20, verticalPadding);
            z.r_2 measurePolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
            int compositeKey = composer.P;
            k0_2 localMap = composer.n();
            d0.q_2 modifierMaterialized = d0.a_2.d(composer, modifierPadded);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            // Stops unless the composer's applier is a Q.e_2; Q.d_2.I() is called and the method
            // never continues.
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            // While inserting, the node is created from nodeFactory. On later passes the existing
            // node is reused instead.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.f, composer, measurePolicy);
            Q.d_2.U(C0.j.e, composer, localMap);
            C0.h_2 setCompositeKeyHash = C0.j.g;
            // The composite key hash is written only on insertion or when the stored value differs
            // from compositeKey, so unchanged recompositions skip the write.
            if (composer.O || !C3.k_2.a(composer.N(), Integer.valueOf(compositeKey))) {
                e1.c_2.t(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            Q.d_2.U(C0.j.d, composer, modifierMaterialized);
            // (i2 & 14) and (i2 & 112) copy the title and titleContent bits into the callee's
            // first two slots unchanged. The title call passes true and 0, 0 where the content
            // call passes false and 8, 4.
            f0_2.b(title, titleContent, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), false, false, null, BulletinComposables.firstLambda, BulletinComposables.secondLambda, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, (i2 & 14) | 14156160 | (i2 & 112), 12582912, 0, 8257336);
            d0.q_2 modifierWidth = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 132, 0.0f, 2);
            float topPadding = 10;
            // topPadding is shared with the hint line, so both sit 10 below what precedes them.
            d0.q_2 modifierContent = androidx.compose.foundation.layout.b_2.j(modifierWidth, 0.0f, topPadding, 0.0f, 0.0f, 13);
            // Shifting by 6 moves the content bits (64..256) into the callee's first slot, e.g.
            // 256 becomes 4. It also moves the contentContent bits (512..2048) into its second
            // slot, e.g. 2048 becomes 32.
            f0_2.b(content, contentContent, modifierContent, false, false, null, BulletinComposables.thirdLambda, BulletinComposables.fourthLambda, null, null, null, null, null, false, null, null, null, false, 8, 4, null, null, null, composer, (i2 >> 6 & 14) | 14156160 | (i2 >> 6 & 112), 905969664, 0, 7601976);
            String hint = E3.a_2.T0(2131755139, composer);
            composer.Y(1117908553);
            P0_2 localColors = ThemeProvider.localColors;
            // Each read of ThemeProvider.localColors is wrapped in its own group with the same
            // key, closed right after the read.
            LoggerFactoryA colors = (LoggerFactoryA) composer.l(localColors);
            composer.q(false);
            T0_2.b(hint, androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13), colors.secondaryText, I3.F_2.G(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            // This group is opened and closed on every pass, even when info is empty, so the group
            // structure stays the same whether or not the info line appears.
            composer.Y(1383642730);
            // info must not be null because its length is read. An empty string draws nothing.
            if (info.length() > 0) {
                composer.Y(1117908553);
                LoggerFactoryA infoColors = (LoggerFactoryA) composer.l(localColors);
                composer.q(false);
                // Shifting by 12 brings the info bits (4096..16384) into the text call's first
                // slot, e.g. 16384 becomes 4.
                T0_2.b(info, androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, verticalPadding, 0.0f, 0.0f, 13), infoColors.accentText, I3.F_2.G(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (i2 >> 12 & 14) | 3120, 0, 131056);
            }
            composer.q(false);
            // Closes the layout node started before the measure policy was set.
            composer.q(true);
        }
        // Register the restart lambda used for recomposition
        p0_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            // The restart lambda stores the caller's original mask i, not i2, together with all
            // five arguments.
            recomposeScope.d = new ProxyAction(this, title, titleContent, content, contentContent, info, i);
        }
    }

    public void showImage(String str, Q.q_2 composer, int i) {
        int i2;
        composer.a0(-1789924267);
        if ((i & 6) == 0) {
            i2 = (composer.g(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Skips only when str is known to be unchanged (bit 2 set, bit 0 clear) and the composer
        // allows skipping.
        if ((i2 & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            composer.Y(1306594566);
            // keyBits is 4 only when str changed. Each cached state is then replaced with a fresh
            // one, so a new str starts again from a null bitmap and a false flag.
            int keyBits = i2 & 14;
            boolean keyChanged = keyBits == 4;
            Object cachedBitmap = composer.N();
            T_2 emptyMarker = Q.m_2.a;
            T_2 policy = T_2.f;
            if (keyChanged || cachedBitmap == emptyMarker) {
                cachedBitmap = Q.d_2.N(null, policy);
                composer.i0(cachedBitmap);
            }
            Y_2 bitmapState = (Y_2) cachedBitmap;
            composer.q(false);
            composer.Y(1306598233);
            boolean flagKeyChanged = keyBits == 4;
            Object cachedFlag = composer.N();
            if (flagKeyChanged || cachedFlag == emptyMarker) {
                cachedFlag = Q.d_2.N(Boolean.FALSE, policy);
                composer.i0(cachedFlag);
            }
            Y_2 flagState = (Y_2) cachedFlag;
            composer.q(false);
            composer.Y(1306601035);
            // The plain | makes all three comparisons run on every pass rather than stopping at
            // the first true one. The effect is rebuilt when str changes or either state holder is
            // a different object.
            boolean effectChanged = keyBits == 4 | composer.g(flagState) | composer.g(bitmapState);
            Object cachedEffect = composer.N();
            if (effectChanged || cachedEffect == emptyMarker) {
                cachedEffect = new SkillLineFormatter(flagState, bitmapState, str, null);
                composer.i0(cachedEffect);
            }
            B3.n_2 effect = (B3.n_2) cachedEffect;
            composer.q(false);
            Q.d_2.f(effect, composer, str);
            d0.n_2 modifier = d0.n_2.b;
            d0.q_2 modifierPadded = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 20, 8);
            d0.g_2 horizontalAlignment = d0.b_2.x;
            z.r_2 measurePolicy = z.p_2.a(z.i_2.c, horizontalAlignment, composer, 48);
            int compositeKey = composer.P;
            k0_2 localMap = composer.n();
            d0.q_2 modifierMaterialized = d0.a_2.d(composer, modifierPadded);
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
            Q.d_2.U(C0.j.f, composer, measurePolicy);
            Q.d_2.U(C0.j.e, composer, localMap);
            C0.h_2 setCompositeKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), Integer.valueOf(compositeKey))) {
                e1.c_2.t(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            Q.d_2.U(C0.j.d, composer, modifierMaterialized);
            String title = E3.a_2.T0(2131755856, composer);
            d0.q_2 modifierTitle = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
            composer.Y(1117908553);
            P0_2 localColors = ThemeProvider.localColors;
            LoggerFactoryA colors = (LoggerFactoryA) composer.l(localColors);
            composer.q(false);
            T0_2.b(title, modifierTitle, colors.secondaryText, I3.F_2.G(14), null, null, null, 0L, null, null, I3.F_2.G(20), 0, false, 0, 0, null, null, composer, 3120, 6, 130032);
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            // The flag is checked before the bitmap, so its message wins even when a bitmap is
            // present.
            if (((Boolean) flagState.getValue()).booleanValue()) {
                // Each of the three branches opens a group with its own key, so switching branches
                // is treated as different content.
                composer.Y(-1447426327);
                String message = E3.a_2.T0(2131755853, composer);
                d0.q_2 modifierMessage = androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 16, 0.0f, 0.0f, 13);
                composer.Y(1117908553);
                LoggerFactoryA messageColors = (LoggerFactoryA) composer.l(localColors);
                composer.q(false);
                T0_2.b(message, modifierMessage, messageColors.highlightText, I3.F_2.G(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                composer.q(false);
            } else if (bitmap == null) {
                composer.Y(-1447402971);
                String message = E3.a_2.T0(2131755854, composer);
                d0.q_2 modifierMessage = androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 16, 0.0f, 0.0f, 13);
                composer.Y(1117908553);
                LoggerFactoryA messageColors = (LoggerFactoryA) composer.l(localColors);
                composer.q(false);
                T0_2.b(message, modifierMessage, messageColors.secondaryText, I3.F_2.G(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                composer.q(false);
            } else {
                composer.Y(-1447416917);
                // The image fills the width 16 below the title, with a 360 size constraint. Its
                // description comes from a string resource.
                a4.h_2.c(new k0.g_2(bitmap), E3.a_2.T0(2131755852, composer), androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 16, 0.0f, 0.0f, 13), 1.0f), 0.0f, 360, 1), composer, 24960);
                composer.q(false);
            }
            composer.q(true);
        }
        p0_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            // The restart lambda keeps the caller's original mask i and str.
            recomposeScope.d = new DelegatingContent(i, 5, this, str);
        }
    }

    public synchronized void register(DialogHolder dialogHolder) {
        // Entries stay in the static set until dismissAll clears it.
        ActiveDialogRegistry.activeDialogs.add(dialogHolder);
    }

    public synchronized void dismissAll() {
        Set set = ActiveDialogRegistry.activeDialogs;
        if (set.isEmpty()) {
            return;
        }
        // Copying and then clearing empties the set before any dismiss runs. Changes made to the
        // set during dismiss() therefore can't disturb the loop.
        ArrayList arrayList = new ArrayList(set);
        set.clear();
        Iterator it = arrayList.iterator();
        C3.k_2.d(it, "iterator(...)");
        while (it.hasNext()) {
            DialogHolder dialogHolder = (DialogHolder) it.next();
            try {
                // A RuntimeException from one dialog is swallowed, so the remaining dialogs are
                // still dismissed.
                dialogHolder.dialog.dismiss();
            } catch (RuntimeException ignored) {
            }
        }
    }
}
