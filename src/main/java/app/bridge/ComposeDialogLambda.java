/*
 * Packs twenty-one composable bodies into one three-argument function object. The variant field
 * picks the body, and first, second and third carry the values that body captured. Each body
 * receives a receiver (a dialog handle, a layout scope or a button scope), the composer and a
 * change mask, and returns o3.p_2.a. A body either skips its work when the mask and composer.D()
 * allow it, or it builds its callbacks and hands them to shared dialog, text or layout helpers.
 * Each callback is kept in a composer slot through N() and i0() and is rebuilt only when a
 * compared input changes. Slot types differ per variant, so the constructor that fills the slots
 * must match the variant that later reads them.
 */
package app.bridge;

import D2.U0_2;
import D2.t0_2;

import N.T0_2;

import O2.d0_2;
import O2.l0_2;

import Q.a0_2;
import Q.e0_2;
import Q.h0_2;

import android.content.Context;

import com.caltavik.xiyou.MainActivity;

import app.account.ui.B0_2;
import app.account.ui.U2;
import app.account.ui.d1_2;
import app.account.ui.j0_2;
import app.account.ui.k0_2;
import app.account.ui.k2;
import app.account.ui.q0_2;
import app.account.ui.s2_2;
import app.account.ui.u0_2;
import app.account.ui.u2_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances are handed out as B3.o_2 values; nothing happens until v is called with the receiver,
 * the composer and a boxed int mask.
 */
public final class ComposeDialogLambda implements B3.o_2 {

    /**
     * Chooses the branch in v: the values 0 to 19 each have their own case, and any other value,
     * including the 20 set by the first constructor, falls to the default branch.
     */
    public final int variant;

    /**
     * Untyped capture slot; each variant casts it differently, for example to a List in case 0, to
     * a String[] in case 14 and to a u0_2 in case 8.
     */
    public final Object first;

    /**
     * Second capture slot, also cast per variant; in case 0 it must be a d3.g_2, while case 7
     * reads a u0_2 from it.
     */
    public final Object second;

    /**
     * Third capture slot; in several variants it holds the callback target or owner that cached
     * lambdas close over.
     */
    public final Object third;

    /**
     * Sets variant 20, which the default branch handles: that branch reads second as X0.i_2, first
     * as List and third as F_2, exactly the slot layout this constructor writes.
     */
    public ComposeDialogLambda(X0.i_2 source, List items, F_2 owner) {
        this.variant = 20;
        this.second = source;
        this.first = items;
        this.third = owner;
    }

    /**
     * Fills the slots the way case 11 reads them: host in first, handle in second, entry in third.
     * The slot order here differs from the argument order.
     */
    public ComposeDialogLambda(d1_2 host, app.account.ui.T0_2 entry, d3.g_2 handle) {
        this.variant = 11;
        this.first = host;
        this.third = entry;
        this.second = handle;
    }

    /**
     * General form; the caller must pass values whose runtime types match the casts of branch i,
     * because a mismatch only shows up as a ClassCastException when v runs.
     */
    public ComposeDialogLambda(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // B3.o_2
    public final Object v(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                // Case 0 draws a vertical list of selectable rows from the List in first, with the
                // dialog handle in second and the selection callback in third.
                z.s_2 scope = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                // Null check on the layout-scope receiver, labelled with its receiver name; the
                // scope itself is not used afterwards.
                C3.k_2.e(scope, "$this$LiuliAlertDialog");
                // Skip test: with changed = 16, 16 & 17 is 16, so the body is skipped if
                // composer.D() also returns true; with changed = 17 the result is 17, and the
                // content is always emitted.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    d0.n_2 baseModifier = d0.n_2.b;
                    // Full-width column with padding arguments 12 and 2, laid out by the policy
                    // built on the next line.
                    d0.q_2 columnModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 12, 2);
                    z.r_2 columnPolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
                    // Captures the composer's P value before the node is opened; it is written to
                    // the node below only when it is new or differs from the stored one.
                    int columnHash = composer.P;
                    Q.k0_2 columnLocals = composer.n();
                    d0.q_2 columnMaterialized = d0.a_2.d(composer, columnModifier);
                    C0.k_2.i.getClass();
                    C0.i_2 columnFactory = C0.j.b;
                    // The node can be emitted only when composer.a is a Q.e_2; otherwise Q.d_2.I()
                    // runs and the branch throws. The result is reused for each row's box below.
                    boolean hasApplier = composer.a instanceof Q.e_2;
                    if (!hasApplier) {
                        Q.d_2.I();
                        throw null;
                    }
                    composer.c0();
                    // composer.O selects between creating the node from the factory with m() and
                    // reusing the existing one with l0(); the property writes that follow apply in
                    // both cases.
                    if (composer.O) {
                        composer.m(columnFactory);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.U(C0.j.f, composer, columnPolicy);
                    Q.d_2.U(C0.j.e, composer, columnLocals);
                    C0.h_2 setColumnHash = C0.j.g;
                    // The hash is written when a node is being created (O true) or when the slot
                    // value read by N() differs from columnHash, so an unchanged hash costs no
                    // write.
                    if (composer.O || !C3.k_2.a(composer.N(), Integer.valueOf(columnHash))) {
                        e1.c_2.t(columnHash, composer, columnHash, setColumnHash);
                    }
                    Q.d_2.U(C0.j.d, composer, columnMaterialized);
                    // Opens the group that wraps the row loop; it is closed by the q(false) after
                    // the loop, ahead of the q(true) that ends the column node.
                    composer.Y(-211636726);
                    Iterator it = ((List) this.first).iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // index only goes negative if it wraps past Integer.MAX_VALUE; that path
                        // calls p3.p_2.X() and throws.
                        if (index < 0) {
                            p3.p_2.X();
                            throw null;
                        }
                        // Each item must be an o3.h_2 whose a and b are Numbers: a is the label
                        // resource passed to E3.a_2.T0, and b is the value handed to the click
                        // callback.
                        o3.h_2 option = (o3.h_2) next;
                        int labelRes = ((Number) option.a).intValue();
                        int optionValue = ((Number) option.b).intValue();
                        // Each row is full width and gets the arguments 52 and 0.0f, then a
                        // background and a 1-wide border that both use the same 14 corner radius.
                        d0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 52, 0.0f, 2);
                        long background = i3.i_2.a;
                        float cornerRadius = 14;
                        d0.q_2 borderedModifier = app.compose.util.E_2.k(androidx.compose.foundation.a_2.b(rowModifier, background, E.e_2.a(cornerRadius)), 1, i3.i_2.e, E.e_2.a(cornerRadius));
                        // The click callback is remembered per row inside its own group; a new J_2
                        // is built when the handle, the callback or optionValue differs, or when
                        // the slot still holds the marker Q.m_2.a.
                        composer.Y(1518978243);
                        d3.g_2 dialogHandle = (d3.g_2) this.second;
                        boolean handleChanged = composer.g(dialogHandle);
                        B3.k_2 onSelect = (B3.k_2) this.third;
                        // The three checks are joined with the non-short-circuit |, so all three
                        // comparisons run on every pass and each records its value in the
                        // composer.
                        boolean argsChanged = handleChanged | composer.g(onSelect) | composer.e(optionValue);
                        Object clickCached = composer.N();
                        if (argsChanged || clickCached == Q.m_2.a) {
                            clickCached = new J_2(dialogHandle, onSelect, optionValue);
                            composer.i0(clickCached);
                        }
                        composer.q(false);
                        // Makes the bordered row clickable with the cached J_2, then pads it with
                        // 14 and 8 before the box node is emitted.
                        d0.q_2 clickableModifier = androidx.compose.foundation.a_2.d(7, (B3.a_2) clickCached, borderedModifier, null, false);
                        float spacing = 8;
                        d0.q_2 boxModifier = androidx.compose.foundation.layout.b_2.g(clickableModifier, cornerRadius, spacing);
                        A0.J_2 boxPolicy = z.m_2.e(d0.b_2.d, false);
                        int boxHash = composer.P;
                        Q.k0_2 boxLocals = composer.n();
                        d0.q_2 boxMaterialized = d0.a_2.d(composer, boxModifier);
                        C0.k_2.i.getClass();
                        C0.i_2 boxFactory = C0.j.b;
                        if (!hasApplier) {
                            Q.d_2.I();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(boxFactory);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.U(C0.j.f, composer, boxPolicy);
                        Q.d_2.U(C0.j.e, composer, boxLocals);
                        C0.h_2 setBoxHash = C0.j.g;
                        if (composer.O || !C3.k_2.a(composer.N(), Integer.valueOf(boxHash))) {
                            e1.c_2.t(boxHash, composer, boxHash, setBoxHash);
                        }
                        Q.d_2.U(C0.j.d, composer, boxMaterialized);
                        // Draws the row label in colour i3.i_2.b using the I3.F_2.G(15) size and
                        // weight Q0.k_2.d; the trailing ints are the flag and mask arguments of
                        // the text helper.
                        T0_2.b(E3.a_2.T0(labelRes, composer), null, i3.i_2.b, I3.F_2.G(15), null, Q0.k_2.d, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        // Closes the row's box node; q(true) ends a node, while q(false) ends a
                        // plain group.
                        composer.q(true);
                        composer.Y(-211593224);
                        // A spacer of height 8 follows a row only while index is below p3.p_2.R of
                        // the same list, so the spacing depends on the list length read on each
                        // pass.
                        if (index < p3.p_2.R((List) this.first)) {
                            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, spacing));
                        }
                        composer.q(false);
                        index = nextIndex;
                    }
                    // The group closes before the node, matching the reverse order of the opening
                    // calls Y(-211636726) and c0().
                    composer.q(false);
                    composer.q(true);
                }
                return o3.p_2.a;
            }
            case 1: {
                // Case 1 shows a dialog whose two texts come from the String slots first and
                // second and whose action label is an activity string resource.
                d3.g_2 handle = (d3.g_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e(handle, "handle");
                // When bits 2 and 4 are both clear, the mask has no answer yet for the handle, so
                // composer.g(handle) decides: 4 if it differs from the stored value, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.g(handle) ? 4 : 2;
                }
                // Example: changed = 16 becomes 18 when g returns false; 18 & 19 is 18, so the
                // body is skipped if composer.D() is true. Bit 1 set or bit 4 present prevents the
                // skip.
                if ((changed & 19) == 18 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(-1203711332);
                    // (changed & 14) == 4 holds only when the handle was marked as changed, so the
                    // close callback keeps its cached I_2 unless the handle changed or nothing is
                    // cached yet.
                    boolean handleChanged = (changed & 14) == 4;
                    Object closeCached = composer.N();
                    if (handleChanged || closeCached == Q.m_2.a) {
                        closeCached = new I_2(handle, 1);
                        composer.i0(closeCached);
                    }
                    B3.a_2 onClose = (B3.a_2) closeCached;
                    composer.q(false);
                    // Requires third to be a MainActivity; the result of getString is then checked
                    // for null under the given label.
                    String string = ((MainActivity) this.third).getString(2131755145);
                    C3.k_2.d(string, "getString(...)");
                    composer.Y(-1203702596);
                    // Re-reads the same mask bit for the second cached callback; each remembered
                    // value is tested in its own group.
                    boolean handleChangedAgain = (changed & 14) == 4;
                    Object actionCached = composer.N();
                    if (handleChangedAgain || actionCached == Q.m_2.a) {
                        actionCached = new I_2(handle, 2);
                        composer.i0(actionCached);
                    }
                    B3.a_2 onAction = (B3.a_2) actionCached;
                    composer.q(false);
                    // The zero final argument passes an empty change mask to d3.v_2.f.
                    d3.v_2.f(onClose, (String) this.first, (String) this.second, string, onAction, composer, 0);
                }
                return o3.p_2.a;
            }
            case 2: {
                // Case 2 builds a message dialog from the d0_2 in first; it adds a second button
                // only when the message's e flag is set.
                d3.g_2 handle = (d3.g_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e(handle, "handle");
                if ((changed & 6) == 0) {
                    changed |= composer.g(handle) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(1234581219);
                    boolean handleChanged = (changed & 14) == 4;
                    Object closeCached = composer.N();
                    if (handleChanged || closeCached == Q.m_2.a) {
                        closeCached = new I_2(handle, 14);
                        composer.i0(closeCached);
                    }
                    B3.a_2 onClose = (B3.a_2) closeCached;
                    composer.q(false);
                    d0_2 message = (d0_2) this.first;
                    B3.a_2 onSecondary = null;
                    String title = message.f;
                    boolean hasSecondary = message.e;
                    // hasSecondary picks both the group key and the resource id given to a0_2.m,
                    // so the two label forms occupy different composer groups.
                    String primaryLabel = a0_2.m(composer, hasSecondary ? -382571003 : -382487613, hasSecondary ? 2131755356 : 2131755191, composer, false);
                    composer.Y(1234591378);
                    // secondaryLabel stays null when hasSecondary is false; that null, together
                    // with the null onSecondary, is passed to the dialog.
                    String secondaryLabel = hasSecondary ? E3.a_2.T0(2131755214, composer) : null;
                    composer.q(false);
                    // This outer group is opened and closed on both paths, so the slot layout
                    // after it does not depend on hasSecondary.
                    composer.Y(1234597561);
                    if (hasSecondary) {
                        composer.Y(1234598919);
                        app.character.ui.Y_2 target = (app.character.ui.Y_2) this.second;
                        // Here the target is compared with i() while the source uses g(); both
                        // results feed one rebuild decision for the C_2 callback.
                        boolean targetChanged = composer.i(target);
                        O2.j source = (O2.j) this.third;
                        boolean argsChanged = targetChanged | composer.g(source);
                        Object secondaryCached = composer.N();
                        if (argsChanged || secondaryCached == Q.m_2.a) {
                            secondaryCached = new app.character.ui.C_2(4, source, target);
                            composer.i0(secondaryCached);
                        }
                        onSecondary = (B3.a_2) secondaryCached;
                        composer.q(false);
                    }
                    composer.q(false);
                    // The message content is a composable lambda keyed -1131111524 around a D_2
                    // built from the message; the masks 0, 3072 and 8136 go to the shared dialog
                    // helper.
                    app.bulletin.K.b(onClose, title, primaryLabel, null, secondaryLabel, onSecondary, false, false, null, null, false, false, null, Y.g_2.c(-1131111524, new app.dialog2.D_2(message, 2), composer), composer, 0, 3072, 8136);
                }
                return o3.p_2.a;
            }
            case 3: {
                z.s_2 scope = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e(scope, "$this$LiuliAlertDialog");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    d3.c_2 content = d3.c_2.a;
                    Q.Y_2 firstState = (Q.Y_2) this.first;
                    String firstValue = (String) firstState.getValue();
                    composer.Y(-1073536599);
                    Object firstCached = composer.N();
                    if (firstCached == Q.m_2.a) {
                        firstCached = new a3.c_2(firstState, 4);
                        composer.i0(firstCached);
                    }
                    B3.k_2 onFirstChange = (B3.k_2) firstCached;
                    composer.q(false);
                    Q.Y_2 secondState = (Q.Y_2) this.second;
                    String secondValue = (String) secondState.getValue();
                    composer.Y(-1073534544);
                    Object secondCached = composer.N();
                    if (secondCached == Q.m_2.a) {
                        secondCached = new a3.c_2(secondState, 5);
                        composer.i0(secondCached);
                    }
                    B3.k_2 onSecondChange = (B3.k_2) secondCached;
                    composer.q(false);
                    content.a(firstValue, onFirstChange, secondValue, onSecondChange, (String) ((Q.Y_2) this.third).getValue(), composer, 199728);
                }
                return o3.p_2.a;
            }
            case 4: {
                // Case 4 is a confirm dialog that applies the values map to the settings through
                // the owner in first.
                d3.g_2 handle = (d3.g_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e(handle, "handle");
                if ((changed & 6) == 0) {
                    changed |= composer.g(handle) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(884013795);
                    boolean handleChanged = (changed & 14) == 4;
                    Object closeCached = composer.N();
                    if (handleChanged || closeCached == Q.m_2.a) {
                        closeCached = new I_2(handle, 21);
                        composer.i0(closeCached);
                    }
                    B3.a_2 onClose = (B3.a_2) closeCached;
                    composer.q(false);
                    // Title, primary and secondary labels are all resolved by resource id through
                    // E3.a_2.T0 on each pass.
                    String titleText = E3.a_2.T0(2131755087, composer);
                    String text = E3.a_2.T0(2131755356, composer);
                    String text2 = E3.a_2.T0(2131755083, composer);
                    composer.Y(884023609);
                    F_2 owner = (F_2) this.first;
                    boolean ownerChanged = composer.i(owner);
                    l0_2 settings = (l0_2) this.second;
                    boolean argsChanged = ownerChanged | composer.i(settings);
                    Map values = (Map) this.third;
                    // The confirm callback is rebuilt when any of owner, settings or values
                    // differs, as compared by i(), or when nothing is cached yet.
                    boolean anyChanged = argsChanged | composer.i(values);
                    Object confirmCached = composer.N();
                    if (anyChanged || confirmCached == Q.m_2.a) {
                        // The cast requires third to be a LinkedHashMap; a different Map type
                        // fails here with a ClassCastException.
                        confirmCached = new a_2(owner, settings, (LinkedHashMap) values, 4);
                        composer.i0(confirmCached);
                    }
                    B3.a_2 onConfirm = (B3.a_2) confirmCached;
                    composer.q(false);
                    LinkedHashMap valueMap = (LinkedHashMap) values;
                    // The same map and settings also feed the dialog content, a y_2 composable
                    // keyed -451876237.
                    app.bulletin.K.b(onClose, titleText, text, null, text2, onConfirm, false, false, null, null, false, false, null, Y.g_2.c(-451876237, new c3.y_2(settings, 5, valueMap), composer), composer, 0, 3072, 8136);
                }
                return o3.p_2.a;
            }
            case 5: {
                // Case 5 mirrors case 4 for an account editor: first is the owner, second the j0_2
                // editor and third the O2.w_2 target.
                d3.g_2 handle = (d3.g_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e(handle, "handle");
                if ((changed & 6) == 0) {
                    changed |= composer.g(handle) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(320288080);
                    boolean handleChanged = (changed & 14) == 4;
                    Object closeCached = composer.N();
                    if (handleChanged || closeCached == Q.m_2.a) {
                        closeCached = new I_2(handle, 27);
                        composer.i0(closeCached);
                    }
                    B3.a_2 onClose = (B3.a_2) closeCached;
                    composer.q(false);
                    String titleText2 = E3.a_2.T0(2131755369, composer);
                    String text3 = E3.a_2.T0(2131755356, composer);
                    String text4 = E3.a_2.T0(2131755357, composer);
                    composer.Y(320297195);
                    app.account.ui.Y_2 owner = (app.account.ui.Y_2) this.first;
                    boolean ownerChanged = composer.i(owner);
                    j0_2 editor = (j0_2) this.second;
                    boolean argsChanged = ownerChanged | composer.i(editor);
                    O2.w_2 target = (O2.w_2) this.third;
                    boolean anyChanged = argsChanged | composer.i(target);
                    Object confirmCached = composer.N();
                    if (anyChanged || confirmCached == Q.m_2.a) {
                        // A new a_2 with selector 6 is built only after one of the three inputs
                        // changed or when no value is cached.
                        confirmCached = new a_2(owner, editor, target, 6);
                        composer.i0(confirmCached);
                    }
                    B3.a_2 onConfirm = (B3.a_2) confirmCached;
                    composer.q(false);
                    // The content lambda X_2 receives only the editor, while the confirm callback
                    // also captures owner and target.
                    app.bulletin.K.b(onClose, titleText2, text3, null, text4, onConfirm, false, false, null, null, false, false, null, Y.g_2.c(-738223886, new app.account.ui.X_2(editor, 0), composer), composer, 0, 3072, 8136);
                }
                return o3.p_2.a;
            }
            case 6: {
                // Case 6 lists the String[] options from first and marks the String in third as
                // the current choice.
                d3.g_2 handle = (d3.g_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e(handle, "handle");
                if ((changed & 6) == 0) {
                    changed |= composer.g(handle) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(37420756);
                    boolean handleChanged = (changed & 14) == 4;
                    Object closeCached = composer.N();
                    if (handleChanged || closeCached == Q.m_2.a) {
                        closeCached = new I_2(handle, 28);
                        composer.i0(closeCached);
                    }
                    B3.a_2 onClose = (B3.a_2) closeCached;
                    composer.q(false);
                    String title = E3.a_2.T0(2131755400, composer);
                    String primaryLabel = E3.a_2.T0(2131755355, composer);
                    // Requires second to be both a D2.q_2 and a U0_2; the double cast fails if it
                    // is not a U0_2.
                    U0_2 target = (U0_2) ((D2.q_2) this.second);
                    String[] options = (String[]) this.first;
                    String selected = (String) this.third;
                    // Only close and one primary label are given; the secondary label and callback
                    // are null. The options, target, current value and handle all go to the b3.m_2
                    // content with selector 4.
                    app.bulletin.K.b(onClose, title, primaryLabel, null, null, null, false, false, null, null, false, false, null, Y.g_2.c(-665449209, new b3.m_2(options, target, selected, handle, 4), composer), composer, 0, 3072, 8184);
                }
                return o3.p_2.a;
            }
            case 7: {
                // Case 7 fills a configuration card with a selector, a switch and a button, all
                // driven by the u0_2 in second.
                z.s_2 scope = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e(scope, "$this$ConfigSectionCard");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    u0_2 config = (u0_2) this.second;
                    // The selected index comes from config.f.e(), read on each recomposition so
                    // the selector follows the stored choice.
                    int selectedIndex = config.f.e();
                    composer.Y(900444301);
                    boolean configChanged = composer.g(config);
                    Object selectCached = composer.N();
                    // The select callback q0_2 with selector 8 is rebuilt when config differs, as
                    // compared by g().
                    if (configChanged || selectCached == Q.m_2.a) {
                        selectCached = new q0_2(config, 8);
                        composer.i0(selectCached);
                    }
                    composer.q(false);
                    app.account.ui.W_2.b((List) this.first, selectedIndex, (B3.k_2) selectCached, null, false, composer, 0, 24);
                    d0.h_2 centerVertically = d0.b_2.u;
                    // Row with start padding 4, the other sides 0; 13 is the accompanying defaults
                    // mask.
                    d0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.j(d0.n_2.b, 0.0f, 4, 0.0f, 0.0f, 13);
                    z.V_2 rowPolicy = z.U_2.b(z.i_2.a, centerVertically, composer, 48);
                    int rowHash = composer.P;
                    Q.k0_2 rowLocals = composer.n();
                    d0.q_2 rowMaterialized = d0.a_2.d(composer, rowModifier);
                    C0.k_2.i.getClass();
                    C0.i_2 rowFactory = C0.j.b;
                    // Same applier check as case 0, inlined here because this case emits only one
                    // node.
                    if (!(composer.a instanceof Q.e_2)) {
                        Q.d_2.I();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(rowFactory);
                    } else {
                        composer.l0();
                    }
                    C0.h_2 setMeasurePolicy = C0.j.f;
                    Q.d_2.U(setMeasurePolicy, composer, rowPolicy);
                    C0.h_2 setLocals = C0.j.e;
                    Q.d_2.U(setLocals, composer, rowLocals);
                    C0.h_2 setCompositeHash = C0.j.g;
                    if (composer.O || !C3.k_2.a(composer.N(), Integer.valueOf(rowHash))) {
                        e1.c_2.t(rowHash, composer, rowHash, setCompositeHash);
                    }
                    C0.h_2 setModifier = C0.j.d;
                    Q.d_2.U(setModifier, composer, rowMaterialized);
                    String switchLabel = E3.a_2.T0(2131755332, composer);
                    // The switch state is read from config.g as a Boolean, so the holder must not
                    // contain null.
                    boolean switchChecked = ((Boolean) config.g.getValue()).booleanValue();
                    composer.Y(-491219472);
                    boolean configChangedAgain = composer.g(config);
                    Object toggleCached = composer.N();
                    if (configChangedAgain || toggleCached == Q.m_2.a) {
                        // Selector 9 gives the toggle callback; it uses its own group so that it
                        // is remembered separately from the select callback.
                        toggleCached = new q0_2(config, 9);
                        composer.i0(toggleCached);
                    }
                    composer.q(false);
                    app.account.ui.W_2.a(switchLabel, switchChecked, (B3.k_2) toggleCached, null, false, 0L, composer, 0, 56);
                    String buttonLabel = E3.a_2.T0(2131755330, composer);
                    // The button uses the B3.a_2 in third directly, with no caching, and the final
                    // true argument.
                    app.account.ui.W_2.h(3072, 4, (B3.a_2) this.third, composer, null, buttonLabel, true);
                    // Closes the row node that holds both the switch and the button.
                    composer.q(true);
                }
                return o3.p_2.a;
            }
            case 8: {
                // Case 8 renders two rows of switches separated by a heading, then two buttons,
                // all reading the u0_2 in first.
                z.s_2 scope = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e(scope, "$this$ConfigSectionCard");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    d0.h_2 centerVertically = d0.b_2.u;
                    d0.n_2 baseModifier = d0.n_2.b;
                    z.b_2 startArrangement = z.i_2.a;
                    z.V_2 firstRowPolicy = z.U_2.b(startArrangement, centerVertically, composer, 48);
                    int firstRowHash = composer.P;
                    Q.k0_2 firstRowLocals = composer.n();
                    d0.q_2 firstRowMaterialized = d0.a_2.d(composer, baseModifier);
                    C0.k_2.i.getClass();
                    C0.i_2 rowFactory = C0.j.b;
                    // Computed once and reused for the second row, since both rows need the same
                    // applier check.
                    boolean hasApplier = composer.a instanceof Q.e_2;
                    if (!hasApplier) {
                        Q.d_2.I();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(rowFactory);
                    } else {
                        composer.l0();
                    }
                    C0.h_2 setMeasurePolicy = C0.j.f;
                    Q.d_2.U(setMeasurePolicy, composer, firstRowPolicy);
                    C0.h_2 setLocals = C0.j.e;
                    Q.d_2.U(setLocals, composer, firstRowLocals);
                    C0.h_2 setCompositeHash = C0.j.g;
                    if (composer.O || !C3.k_2.a(composer.N(), Integer.valueOf(firstRowHash))) {
                        e1.c_2.t(firstRowHash, composer, firstRowHash, setCompositeHash);
                    }
                    C0.h_2 setModifier = C0.j.d;
                    Q.d_2.U(setModifier, composer, firstRowMaterialized);
                    String firstSwitchLabel = E3.a_2.T0(2131755869, composer);
                    u0_2 config = (u0_2) this.first;
                    // The first two switches read config.p and config.q and write back through
                    // q0_2 selectors 16 and 17.
                    boolean firstChecked = ((Boolean) config.p.getValue()).booleanValue();
                    composer.Y(-491079634);
                    boolean configChanged = composer.g(config);
                    Object firstToggleCached = composer.N();
                    if (configChanged || firstToggleCached == Q.m_2.a) {
                        firstToggleCached = new q0_2(config, 16);
                        composer.i0(firstToggleCached);
                    }
                    composer.q(false);
                    app.account.ui.W_2.a(firstSwitchLabel, firstChecked, (B3.k_2) firstToggleCached, null, false, 0L, composer, 0, 56);
                    String secondSwitchLabel = E3.a_2.T0(2131755868, composer);
                    boolean secondChecked = ((Boolean) config.q.getValue()).booleanValue();
                    composer.Y(-491071634);
                    boolean configChangedAgain = composer.g(config);
                    Object secondToggleCached = composer.N();
                    if (configChangedAgain || secondToggleCached == Q.m_2.a) {
                        secondToggleCached = new q0_2(config, 17);
                        composer.i0(secondToggleCached);
                    }
                    composer.q(false);
                    app.account.ui.W_2.a(secondSwitchLabel, secondChecked, (B3.k_2) secondToggleCached, null, false, 0L, composer, 0, 56);
                    // Ends the first row before the heading, so the heading sits between the two
                    // rows rather than inside one.
                    composer.q(true);
                    app.account.ui.W_2.i(E3.a_2.T0(2131755889, composer), 0.0f, composer, 0, 2);
                    // The second row reuses the policy arguments, factory and property setters of
                    // the first, with its own hash and locals.
                    z.V_2 secondRowPolicy = z.U_2.b(startArrangement, centerVertically, composer, 48);
                    int secondRowHash = composer.P;
                    Q.k0_2 secondRowLocals = composer.n();
                    d0.q_2 secondRowMaterialized = d0.a_2.d(composer, baseModifier);
                    if (!hasApplier) {
                        Q.d_2.I();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(rowFactory);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.U(setMeasurePolicy, composer, secondRowPolicy);
                    Q.d_2.U(setLocals, composer, secondRowLocals);
                    if (composer.O || !C3.k_2.a(composer.N(), Integer.valueOf(secondRowHash))) {
                        e1.c_2.t(secondRowHash, composer, secondRowHash, setCompositeHash);
                    }
                    Q.d_2.U(setModifier, composer, secondRowMaterialized);
                    String thirdSwitchLabel = E3.a_2.T0(2131755557, composer);
                    // The third switch reads config.r and toggles through q0_2 selector 18.
                    boolean thirdChecked = ((Boolean) config.r.getValue()).booleanValue();
                    composer.Y(-491058130);
                    boolean configChangedThird = composer.g(config);
                    Object thirdToggleCached = composer.N();
                    if (configChangedThird || thirdToggleCached == Q.m_2.a) {
                        thirdToggleCached = new q0_2(config, 18);
                        composer.i0(thirdToggleCached);
                    }
                    composer.q(false);
                    app.account.ui.W_2.a(thirdSwitchLabel, thirdChecked, (B3.k_2) thirdToggleCached, null, false, 0L, composer, 0, 56);
                    String firstButtonLabel = E3.a_2.T0(2131755559, composer);
                    // The two buttons run the callbacks in second and third unchanged; they differ
                    // only in label.
                    app.account.ui.W_2.h(0, 12, (B3.a_2) this.second, composer, null, firstButtonLabel, false);
                    String secondButtonLabel = E3.a_2.T0(2131755396, composer);
                    app.account.ui.W_2.h(0, 12, (B3.a_2) this.third, composer, null, secondButtonLabel, false);
                    // Closes the second row node, which holds the third switch and both buttons.
                    composer.q(true);
                }
                return o3.p_2.a;
            }
            case 9: {
                // Case 9 hands the X0.i_2 in first and the O2.E_2 in second to the B0_2.a content,
                // together with close and result callbacks.
                d3.g_2 handle = (d3.g_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e(handle, "handle");
                if ((changed & 6) == 0) {
                    changed |= composer.g(handle) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.D()) {
                    composer.S();
                } else {
                    e3.n_2 content = B0_2.a;
                    composer.Y(836838929);
                    boolean handleChanged = (changed & 14) == 4;
                    Object closeCached = composer.N();
                    if (handleChanged || closeCached == Q.m_2.a) {
                        // Close callback k0_2 with selector 3, rebuilt only when the handle bit
                        // marks a change.
                        closeCached = new k0_2(handle, 3);
                        composer.i0(closeCached);
                    }
                    B3.a_2 onClose = (B3.a_2) closeCached;
                    composer.q(false);
                    composer.Y(836839796);
                    boolean handleChangedAgain = (changed & 14) == 4;
                    F_2 owner = (F_2) this.third;
                    // owner is compared before the handle bit is OR-ed in, so the comparison still
                    // runs and its value is still recorded.
                    boolean argsChanged = composer.i(owner) | handleChangedAgain;
                    Object resultCached = composer.N();
                    if (argsChanged || resultCached == Q.m_2.a) {
                        // The result callback captures both the handle and the owner, under
                        // selector 8.
                        resultCached = new m_2(handle, 8, owner);
                        composer.i0(resultCached);
                    }
                    composer.q(false);
                    content.j((X0.i_2) this.first, (O2.E_2) this.second, onClose, (B3.k_2) resultCached, composer, 24576);
                }
                return o3.p_2.a;
            }
            case 10: {
                // Case 10 opens a dialog with no title or button labels; everything visible comes
                // from the b3.m_2 content with selector 6.
                d3.g_2 handle = (d3.g_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e(handle, "handle");
                if ((changed & 6) == 0) {
                    changed |= composer.g(handle) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(359627885);
                    boolean handleChanged = (changed & 14) == 4;
                    Object closeCached = composer.N();
                    if (handleChanged || closeCached == Q.m_2.a) {
                        closeCached = new k0_2(handle, 5);
                        composer.i0(closeCached);
                    }
                    B3.a_2 onClose = (B3.a_2) closeCached;
                    composer.q(false);
                    // The content receives the options, handle, host and O2.J_2 from the three
                    // slots; 8190 is the defaults mask for the many omitted arguments.
                    app.bulletin.K.b(onClose, null, null, null, null, null, false, false, null, null, false, false, null, Y.g_2.c(1198183609, new b3.m_2((String[]) this.first, handle, (d1_2) this.second, (O2.J_2) this.third, 6), composer), composer, 0, 3072, 8190);
                }
                return o3.p_2.a;
            }
            case 11: {
                // Case 11 lets the d1_2 host in first draw the T0_2 entry in third inside the
                // dialog scope.
                z.s_2 scope = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e(scope, "$this$LiuliAlertDialog");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(1054015712);
                    d3.g_2 dialogHandle = (d3.g_2) this.second;
                    boolean handleChanged = composer.g(dialogHandle);
                    Object dismissCached = composer.N();
                    if (handleChanged || dismissCached == Q.m_2.a) {
                        // The dismiss callback is a D0.o_2 over the handle, built with the method
                        // name strings "dismiss" and "dismiss()V"; it is rebuilt when the handle
                        // differs.
                        dismissCached = new D0.o_2(0, dialogHandle, d3.g_2.class, "dismiss", "dismiss()V", 0, 7);
                        composer.i0(dismissCached);
                    }
                    composer.q(false);
                    // The cached value is cast first to I3.g_2 and then to B3.a_2, so the stored
                    // object must implement both.
                    B3.a_2 onDismiss = (B3.a_2) ((I3.g_2) dismissCached);
                    ((d1_2) this.first).g((app.account.ui.T0_2) this.third, onDismiss, composer, 0);
                }
                return o3.p_2.a;
            }
            case 12:
                return showConfirmDialog((d3.g_2) obj, (Q.q_2) obj2, ((Number) obj3).intValue());
            case 13:
                return showInputDialog((d3.g_2) obj, (Q.q_2) obj2, ((Number) obj3).intValue());
            case 14:
                return renderDropdownItems((z.s_2) obj, (Q.q_2) obj2, ((Number) obj3).intValue());
            case 15:
                return showEditDialog((d3.g_2) obj, (Q.q_2) obj2, ((Number) obj3).intValue());
            case 16:
                return renderOutlinedButton((z.W_2) obj, (Q.q_2) obj2, ((Number) obj3).intValue());
            case 17:
                return showSelectDialog((d3.g_2) obj, (Q.q_2) obj2, ((Number) obj3).intValue());
            case 18:
                return showChoiceDialog((d3.g_2) obj, (Q.q_2) obj2, ((Number) obj3).intValue());
            case 19: {
                // Case 19 passes the List in first to the g3.a_2.a content with a select callback.
                z.s_2 scope = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e(scope, "$this$LiuliAlertDialog");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    Y0.c_2 content = g3.a_2.a;
                    composer.Y(-998336836);
                    d3.g_2 dialogHandle = (d3.g_2) this.second;
                    boolean handleChanged = composer.g(dialogHandle);
                    F_2 owner = (F_2) this.third;
                    boolean argsChanged = handleChanged | composer.i(owner);
                    Object selectCached = composer.N();
                    if (argsChanged || selectCached == Q.m_2.a) {
                        // The select callback m_2 with selector 14 captures the handle from second
                        // and the owner from third.
                        selectCached = new m_2(dialogHandle, 14, owner);
                        composer.i0(selectCached);
                    }
                    composer.q(false);
                    content.c((List) this.first, (B3.k_2) selectCached, composer, 384);
                }
                return o3.p_2.a;
            }
            default: {
                // Default branch, reached for variant 20 and any other value outside 0 to 19; the
                // first constructor fills the slots in the layout read here.
                d3.g_2 handle = (d3.g_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                C3.k_2.e(handle, "handle");
                if ((changed & 6) == 0) {
                    changed |= composer.g(handle) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.D()) {
                    composer.S();
                } else {
                    androidx.lifecycle.M_2 content = g3.a_2.b;
                    composer.Y(-190326389);
                    boolean handleChanged = (changed & 14) == 4;
                    Object closeCached = composer.N();
                    if (handleChanged || closeCached == Q.m_2.a) {
                        closeCached = new U2(handle, 12);
                        composer.i0(closeCached);
                    }
                    B3.a_2 onClose = (B3.a_2) closeCached;
                    composer.q(false);
                    composer.Y(-190324978);
                    boolean handleChangedAgain = (changed & 14) == 4;
                    F_2 owner = (F_2) this.third;
                    boolean argsChanged = composer.i(owner) | handleChangedAgain;
                    Object resultCached = composer.N();
                    if (argsChanged || resultCached == Q.m_2.a) {
                        // Result callback m_2 with selector 15; like case 9 it is rebuilt when the
                        // owner or the handle changes.
                        resultCached = new m_2(handle, 15, owner);
                        composer.i0(resultCached);
                    }
                    composer.q(false);
                    // Note the argument order: second, the X0.i_2, comes before first, the List.
                    content.a((X0.i_2) this.second, (List) this.first, onClose, (B3.k_2) resultCached, composer, 196608);
                }
                return o3.p_2.a;
            }
        }
    }

    /**
     * Confirm dialog for the k2 state in first, using the Context in second and the D2.u_2 target
     * in third.
     */
    private Object showConfirmDialog(d3.g_2 handle, Q.q_2 composer, int changed) {
        C3.k_2.e(handle, "handle");
        if ((changed & 6) == 0) {
            changed |= composer.g(handle) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.D()) {
            composer.S();
        } else {
            composer.Y(1117908553);
            // Reads the colour set through composer.l inside its own short group; the value is
            // compared again below so that the action is rebuilt when it changes.
            i3.a_2 colors = (i3.a_2) composer.l(i3.e_2.a);
            composer.q(false);
            String title = E3.a_2.T0(2131755825, composer);
            String primaryLabel = E3.a_2.T0(2131755356, composer);
            String secondaryLabel = E3.a_2.T0(2131755846, composer);
            k2 state = (k2) this.first;
            // enabled comes from state.k and is unboxed, so a null value throws; it goes in the
            // seventh argument, which is why the first mask is 12582912 rather than 0.
            boolean enabled = (Boolean) state.k.getValue();
            composer.Y(1219657197);
            boolean handleChanged = (changed & 14) == 4;
            Object closeCached = composer.N();
            if (handleChanged || closeCached == Q.m_2.a) {
                closeCached = new k0_2(handle, 18);
                composer.i0(closeCached);
            }
            B3.a_2 onClose = (B3.a_2) closeCached;
            composer.q(false);
            composer.Y(1219675463);
            // The rebuild test compares state, handle, colours, context and target; missing any of
            // them would let a stale action outlive its inputs.
            boolean argsChanged = composer.g(state) | handleChanged | composer.g(colors) | composer.i((Context) this.second);
            D2.u_2 target = (D2.u_2) this.third;
            boolean anyChanged = argsChanged | composer.i(target);
            Object secondaryCached = composer.N();
            if (anyChanged || secondaryCached == Q.m_2.a) {
                // The slots are read again inside the branch; these are the same fields already
                // read above.
                Context context = (Context) this.second;
                k2 currentState = (k2) this.first;
                D2.u_2 currentTarget = (D2.u_2) this.third;
                e3.d_2 action = new e3.d_2(currentState, handle, currentTarget, colors, context);
                composer.i0(action);
                secondaryCached = action;
            }
            B3.a_2 onSecondary = (B3.a_2) secondaryCached;
            composer.q(false);
            // The content y_2 with selector 14 receives the target and the state; 7944 is the
            // defaults mask for this argument set.
            app.bulletin.K.b(onClose, title, primaryLabel, null, secondaryLabel, onSecondary, enabled, false, null, null, false, false, null, Y.g_2.c(1283644531, new c3.y_2(target, 14, state), composer), composer, 12582912, 3072, 7944);
        }
        return o3.p_2.a;
    }

    /**
     * Input dialog whose secondary button runs a u2_2 built from the activity, the String value
     * and the target.
     */
    private Object showInputDialog(d3.g_2 handle, Q.q_2 composer, int changed) {
        C3.k_2.e(handle, "handle");
        if ((changed & 6) == 0) {
            changed |= composer.g(handle) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.D()) {
            composer.S();
        } else {
            composer.Y(-233741977);
            boolean handleChanged = (changed & 14) == 4;
            Object closeCached = composer.N();
            if (handleChanged || closeCached == Q.m_2.a) {
                closeCached = new k0_2(handle, 22);
                composer.i0(closeCached);
            }
            B3.a_2 onClose = (B3.a_2) closeCached;
            composer.q(false);
            String title = E3.a_2.T0(2131755927, composer);
            String primaryLabel = E3.a_2.T0(2131755356, composer);
            String secondaryLabel = E3.a_2.T0(2131755923, composer);
            composer.Y(-233731520);
            Context context = (Context) this.first;
            boolean contextChanged = composer.i(context);
            String value = (String) this.second;
            boolean argsChanged = contextChanged | composer.g(value);
            D2.h_2 target = (D2.h_2) this.third;
            boolean anyChanged = argsChanged | composer.i(target);
            Object secondaryCached = composer.N();
            if (anyChanged || secondaryCached == Q.m_2.a) {
                // Requires first to be a MainActivity and third to be a t0_2; the looser Context
                // and D2.h_2 types are used only for the comparisons.
                secondaryCached = new u2_2((MainActivity) context, value, (t0_2) target, 0);
                composer.i0(secondaryCached);
            }
            B3.a_2 onSecondary = (B3.a_2) secondaryCached;
            composer.q(false);
            // The content is the fixed app.account.ui.B_2.a rather than a per-call lambda, so this
            // dialog's body does not depend on the slots.
            app.bulletin.K.b(onClose, title, primaryLabel, null, secondaryLabel, onSecondary, false, false, null, null, false, false, null, app.account.ui.B_2.a, composer, 0, 3072, 8136);
        }
        return o3.p_2.a;
    }

    /**
     * Emits one menu item for each String in first; an empty array emits no items, and a null
     * array throws when the loop starts.
     */
    private Object renderDropdownItems(z.s_2 scope, Q.q_2 composer, int changed) {
        C3.k_2.e(scope, "$this$DropdownMenu");
        if ((changed & 17) == 16 && composer.D()) {
            composer.S();
        } else {
            String[] options = (String[]) this.first;
            int index = 0;
            for (String option : options) {
                int nextIndex = index + 1;
                // The item text is a composable lambda keyed 354349697 around a t_2 that captures
                // the option string.
                Y.b_2 itemText = Y.g_2.c(354349697, new b3.t_2(option, 7), composer);
                composer.Y(-34384856);
                // Only the index is compared before the J_2 is reused, so a change in second or
                // third alone does not rebuild the click callback.
                boolean indexChanged = composer.e(index);
                Object clickCached = composer.N();
                if (indexChanged || clickCached == Q.m_2.a) {
                    // Each J_2 captures its index with the e0_2 in second and the state in third;
                    // the index tells it which entry was picked.
                    clickCached = new J_2(index, (e0_2) this.second, (Q.Y_2) this.third);
                    composer.i0(clickCached);
                }
                B3.a_2 onClick = (B3.a_2) clickCached;
                composer.q(false);
                // Mask 6 covers the item text argument and 508 the defaults for the omitted
                // parameters.
                N.d_2.b(itemText, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                index = nextIndex;
            }
        }
        return o3.p_2.a;
    }

    /**
     * Edit dialog that saves through the s2_2 built from the target, value and state slots.
     */
    private Object showEditDialog(d3.g_2 handle, Q.q_2 composer, int changed) {
        C3.k_2.e(handle, "handle");
        if ((changed & 6) == 0) {
            changed |= composer.g(handle) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.D()) {
            composer.S();
        } else {
            composer.Y(1280065347);
            boolean handleChanged = (changed & 14) == 4;
            Object closeCached = composer.N();
            if (handleChanged || closeCached == Q.m_2.a) {
                closeCached = new U2(handle, 1);
                composer.i0(closeCached);
            }
            B3.a_2 onClose = (B3.a_2) closeCached;
            composer.q(false);
            String title = E3.a_2.T0(2131755996, composer);
            String primaryLabel = E3.a_2.T0(2131755356, composer);
            String secondaryLabel = E3.a_2.T0(2131755359, composer);
            composer.Y(1280074746);
            D2.h_2 target = (D2.h_2) this.first;
            boolean targetChanged = composer.i(target);
            String value = (String) this.second;
            boolean argsChanged = targetChanged | composer.g(value);
            Q.Y_2 state = (Q.Y_2) this.third;
            // state is compared with g() while the target uses i(); any of the three changing
            // rebuilds the save callback.
            boolean anyChanged = argsChanged | composer.g(state);
            Object secondaryCached = composer.N();
            if (anyChanged || secondaryCached == Q.m_2.a) {
                // Requires first to be a t0_2 and third to be an h0_2; the content q_2 with
                // selector 6 reads the same h0_2 state.
                secondaryCached = new s2_2((t0_2) target, value, (h0_2) state, 1);
                composer.i0(secondaryCached);
            }
            B3.a_2 onSecondary = (B3.a_2) secondaryCached;
            composer.q(false);
            app.bulletin.K.b(onClose, title, primaryLabel, null, secondaryLabel, onSecondary, false, false, null, null, false, false, null, Y.g_2.c(-709872258, new b3.q_2((h0_2) state, 6), composer), composer, 0, 3072, 8136);
        }
        return o3.p_2.a;
    }

    /**
     * Content of a button: an optional icon followed by a single text.
     */
    private Object renderOutlinedButton(z.W_2 scope, Q.q_2 composer, int changed) {
        C3.k_2.e(scope, "$this$OutlinedButton");
        if ((changed & 17) == 16 && composer.D()) {
            composer.S();
        } else {
            // This group is opened whether or not an icon exists, so the slot layout stays the
            // same when icon goes from null to non-null.
            composer.Y(-468265072);
            q0.e_2 icon = (q0.e_2) this.first;
            if (icon != null) {
                d0.n_2 baseModifier = d0.n_2.b;
                // The icon is sized 16 and followed by a 5-wide spacer; with no icon neither is
                // drawn and the text starts at the edge.
                N.H_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(baseModifier, 16), 0L, composer, 432, 8);
                z.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(baseModifier, 5));
            }
            composer.q(false);
            long fontSize = I3.F_2.G(14);
            f3.a_2 primary = f3.a_2.PRIMARY;
            // Compares third with f3.a_2.PRIMARY by reference: PRIMARY gets weight Q0.k_2.e and
            // every other value, null included, gets Q0.k_2.d.
            Q0.k_2 fontWeight = (f3.a_2) this.third == primary ? Q0.k_2.e : Q0.k_2.d;
            // The label text comes from second at the I3.F_2.G(14) size; the masks 3072, 3072 and
            // 122838 go to the text helper.
            T0_2.b((String) this.second, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122838);
        }
        return o3.p_2.a;
    }

    /**
     * Selection dialog showing only a primary label; the b3.m_2 content with selector 15 does the
     * picking with the three slots and the handle.
     */
    private Object showSelectDialog(d3.g_2 handle, Q.q_2 composer, int changed) {
        C3.k_2.e(handle, "handle");
        if ((changed & 6) == 0) {
            changed |= composer.g(handle) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.D()) {
            composer.S();
        } else {
            composer.Y(95425666);
            boolean handleChanged = (changed & 14) == 4;
            Object closeCached = composer.N();
            if (handleChanged || closeCached == Q.m_2.a) {
                closeCached = new U2(handle, 4);
                composer.i0(closeCached);
            }
            B3.a_2 onClose = (B3.a_2) closeCached;
            composer.q(false);
            // The secondary label and callback are null, and 8186 is the matching defaults mask.
            app.bulletin.K.b(onClose, null, E3.a_2.T0(2131755356, composer), null, null, null, false, false, null, null, false, false, null, Y.g_2.c(-978262394, new b3.m_2((D2.K) this.first, (o_2) this.second, (W4.A_2) this.third, handle, 15), composer), composer, 0, 3072, 8186);
        }
        return o3.p_2.a;
    }

    /**
     * Choice dialog over the String[] options in second, with the e0_2 selection in third and the
     * D2.K target in first.
     */
    private Object showChoiceDialog(d3.g_2 handle, Q.q_2 composer, int changed) {
        C3.k_2.e(handle, "handle");
        if ((changed & 6) == 0) {
            changed |= composer.g(handle) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.D()) {
            composer.S();
        } else {
            composer.Y(1548864588);
            boolean handleChanged = (changed & 14) == 4;
            Object closeCached = composer.N();
            if (handleChanged || closeCached == Q.m_2.a) {
                closeCached = new U2(handle, 7);
                composer.i0(closeCached);
            }
            B3.a_2 onClose = (B3.a_2) closeCached;
            composer.q(false);
            String title = E3.a_2.T0(2131755081, composer);
            String primaryLabel = E3.a_2.T0(2131755356, composer);
            String secondaryLabel = E3.a_2.T0(2131755357, composer);
            composer.Y(1548874021);
            D2.K target = (D2.K) this.first;
            boolean targetChanged = composer.i(target);
            String[] options = (String[]) this.second;
            boolean argsChanged = targetChanged | composer.i(options);
            e0_2 selection = (e0_2) this.third;
            // The selection is compared with g() and the target and options with i(); a change in
            // any of them rebuilds the a_2 with selector 12.
            boolean anyChanged = argsChanged | composer.g(selection);
            Object secondaryCached = composer.N();
            if (anyChanged || secondaryCached == Q.m_2.a) {
                secondaryCached = new a_2(target, options, selection, 12);
                composer.i0(secondaryCached);
            }
            B3.a_2 onSecondary = (B3.a_2) secondaryCached;
            composer.q(false);
            // The content U_2 with selector 3 shows the options with the same selection object
            // that the confirm callback reads.
            app.bulletin.K.b(onClose, title, primaryLabel, null, secondaryLabel, onSecondary, false, false, null, null, false, false, null, Y.g_2.c(262783170, new app.character.ui.U_2(3, selection, options), composer), composer, 0, 3072, 8136);
        }
        return o3.p_2.a;
    }
}
