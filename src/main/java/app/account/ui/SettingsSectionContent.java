/*
 * Supplies the bodies of several recovery-mode settings sections as one three-argument callback,
 * with the kind given at construction fixing which body v emits. Each body reads current values
 * from the shared RecoveryModeViewModel and turns numeric ids into titles through E3.a_2.T0. It
 * then passes values plus ViewModelSetter callbacks to helpers in Widgets and
 * RecoveryModeComposablesKt. Cases 1 and 2 also emit layout nodes directly: start a node on the
 * composer, set its measure policy, composition context, index and modifier, emit its children,
 * then end it. Case 0 and the later cases only delegate to helper composables.
 */
package app.account.ui;

import app.fight.FightMessages;
import app.keepalive.AppHelpers;
import app.compose.node.ComposeNodes;
import app.compose.node.NodeFactory;
import app.compose.node.NodeHelpers;
import app.compose.node.NodeUpdater;
import app.theme.ThemeTokens;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

/**
 * The body is chosen once at construction. v casts its arguments itself, so they must arrive as a
 * z.s_2 scope, a Q.q_2 composer and a Number of flags, or a ClassCastException is thrown before
 * anything is emitted.
 */
public final class SettingsSectionContent implements B3.o_2 {
    /**
     * Selects the branch in v: 0, 1, 2 and 3 each have their own body, and any other value,
     * negative ones included, falls to the default body.
     */
    public final int kind;
    /**
     * Despite the field name, this is the RecoveryModeViewModel given to the constructor; every
     * branch reads from it and hands it to each ViewModelSetter it builds.
     */
    public final RecoveryModeViewModel state;

    /**
     * The parameters come in the order view model then kind, the reverse of the field
     * declarations; their types differ, so a swapped call does not compile.
     */
    public SettingsSectionContent(RecoveryModeViewModel viewModel, int kind) {
        this.kind = kind;
        this.state = viewModel;
    }

    // Each kind renders the body of a different settings section.
    @Override
    public final Object v(Object scopeArg, Object composerArg, Object changedArg) {
        // Every branch opens the same way: cast the three arguments, pass the scope to C3.k_2.e
        // under a branch-specific name, then test the flags; only the else path emits anything.
        switch (this.kind) {
            case 0:
                {
                    z.s_2 scope = (z.s_2) scopeArg;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    // The changed argument is unboxed through Number, so any Number subtype works
                    // here, but a null would throw a NullPointerException.
                    int flags = ((Number) changedArg).intValue();
                    C3.k_2.e(scope, "$this$LiuliAlertDialog");
                    // Worked example: flags 0x10 masked with 0x11 give 16, so composer.S() runs
                    // instead of the body if composer.D() also returns true; flags 0x11 or 0x01
                    // give 17 or 1, and the body is emitted regardless of D().
                    if ((flags & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        // Case 0 delegates the whole body to RecoveryDialogBody with the shared
                        // view model and a zero int, emitting no nodes of its own.
                        RecoveryModeComposablesKt.RecoveryDialogBody(state, composer, 0);
                    }
                    // Every branch returns the same o3.p_2.a value, whether it emitted a body or
                    // took the composer.S() path.
                    return o3.p_2.a;
                }
            case 1:
                {
                    z.s_2 scope = (z.s_2) scopeArg;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    C3.k_2.e(scope, "$this$ConfigSectionCard");
                    if ((flags & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        // These base values serve all three nodes of this case: each measure
                        // policy is built from arrangement and alignment0, and each modifier
                        // starts from alignment.
                        d0.h_2 alignment0 = d0.b_2.u;
                        d0.n_2 alignment = d0.n_2.b;
                        z.b_2 arrangement = z.i_2.a;
                        z.V_2 measurePolicy = z.U_2.b(arrangement, alignment0, composer, 48);
                        // The key hash, the composition context and the materialized modifier are
                        // read before composer.c0(); each later node reads all three again at its
                        // own start rather than reusing these.
                        int compoundKeyHash = composer.P;
                        Q.k0_2 compositionContext = composer.n();
                        d0.q_2 materialized = d0.a_2.d(composer, alignment);
                        NodeHelpers.factory.getClass();
                        NodeFactory factory = ComposeNodes.constructor;
                        // composer.a is tested once here, and the same result guards every later
                        // node in this case; if the test fails, the first node is never started.
                        boolean isApplier = composer.a instanceof Q.e_2;
                        if (!isApplier) {
                            Q.d_2.I();
                            throw null;
                        }
                        composer.c0();
                        // composer.O chooses between handing the shared factory to composer.m and
                        // calling composer.l0(); the same flag later forces the index update.
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.l0();
                        }
                        NodeUpdater updateMeasurePolicy = ComposeNodes.setMeasurePolicy;
                        // Setup order for every node here: measure policy, then composition
                        // context, then the conditional index step, then the modifier.
                        Q.d_2.U(updateMeasurePolicy, composer, measurePolicy);
                        NodeUpdater updateCompositionContext = ComposeNodes.setCompositionContext;
                        Q.d_2.U(updateCompositionContext, composer, compositionContext);
                        NodeUpdater updateNodeIndex = ComposeNodes.setNodeIndex;
                        // FightMessages.reconcile runs when composer.O is set or when C3.k_2.a
                        // rejects the value from composer.N() paired with compoundKeyHash; the
                        // hash is passed twice, with the index updater last.
                        if (composer.O || !C3.k_2.a(composer.N(), compoundKeyHash)) {
                            FightMessages.reconcile(compoundKeyHash, composer, compoundKeyHash, updateNodeIndex);
                        }
                        NodeUpdater updateModifier = ComposeNodes.setModifier;
                        Q.d_2.U(updateModifier, composer, materialized);
                        // Titles come from E3.a_2.T0 given a numeric id and the composer; the ids
                        // are passed as they stand.
                        String title = E3.a_2.T0(2131755362, composer);
                        RecoveryModeViewModel vm = state;
                        // The cast to Boolean followed by assignment to boolean unboxes the state
                        // value, so a null held by vm.primary would throw a NullPointerException
                        // here; the same holds for every Boolean state read in this method.
                        boolean primaryValue = (Boolean) vm.primary.getValue();
                        // Every callback follows one pattern. composer.Y is called with a fixed
                        // int key. A new ViewModelSetter is built and handed to composer.i0 only
                        // when composer.i(vm) is true or the slot from composer.N() is the Q.m_2.a
                        // marker. Otherwise the object from composer.N() is cast and used as is.
                        // composer.q(false) then follows.
                        composer.Y(-1936952167);
                        boolean changed = composer.i(vm);
                        Object slot4 = composer.N();
                        Q.T_2 empty = Q.m_2.a;
                        if (changed || slot4 == empty) {
                            // Across the whole method the ViewModelSetter tags run from 0 to 24,
                            // each used exactly once, so a tag is not tied to one property: this
                            // checkbox for vm.primary gets 0 here and 16 in case 2.
                            slot4 = new ViewModelSetter(vm, 0);
                            composer.i0(slot4);
                        }
                        B3.k_2 onChange = (B3.k_2) slot4;
                        composer.q(false);
                        // The same subtleText color is shared by all three checkboxes of this
                        // case.
                        long color = ThemeTokens.subtleText;
                        Widgets.CheckboxWithText(title, primaryValue, onChange, null, false, color, composer, 0, 24);
                        String title1 = E3.a_2.T0(2131755819, composer);
                        boolean secondaryValue = (Boolean) vm.secondary.getValue();
                        composer.Y(-1936943874);
                        boolean changed1 = composer.i(vm);
                        Object slot5 = composer.N();
                        if (changed1 || slot5 == empty) {
                            // The tag order is not sequential within a case: this checkbox gets 13
                            // while the ModeSettings callbacks below start again from 15 and 1.
                            slot5 = new ViewModelSetter(vm, 13);
                            composer.i0(slot5);
                        }
                        B3.k_2 onChange1 = (B3.k_2) slot5;
                        composer.q(false);
                        Widgets.CheckboxWithText(title1, secondaryValue, onChange1, null, false, color, composer, 0, 24);
                        // This q(true) pairs with the composer.c0() that started the first node.
                        // Across the method, each c0 is matched by one q(true) after its children,
                        // and each composer.Y by one q(false); keep those pairs together when
                        // moving code.
                        composer.q(true);
                        // This hint, the two ModeSettings calls and the later hint are emitted
                        // between node spans, not inside any c0 to q(true) pair.
                        RecoveryModeComposablesKt.SectionHint(E3.a_2.T0(2131755372, composer), 0.0F, composer, 0, 2);
                        // The second node's modifier is alignment passed through PaddingKt.j with
                        // 10 as the only nonzero float; its measure policy uses the same
                        // arrangement and alignment0 as the first node.
                        d0.q_2 padded = PaddingKt.j(alignment, 0.0F, 10, 0.0F, 0.0F, 13);
                        z.V_2 measurePolicy1 = z.U_2.b(arrangement, alignment0, composer, 48);
                        // A fresh hash and composition context are read here because the second
                        // node starts at a new position; reusing compoundKeyHash would feed the
                        // first node's value to the index check.
                        int compoundKeyHash1 = composer.P;
                        Q.k0_2 compositionContext1 = composer.n();
                        d0.q_2 materialized1 = d0.a_2.d(composer, padded);
                        if (!isApplier) {
                            Q.d_2.I();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.U(updateMeasurePolicy, composer, measurePolicy1);
                        Q.d_2.U(updateCompositionContext, composer, compositionContext1);
                        // Same index rule as the first node, applied with this node's own hash.
                        if (composer.O || !C3.k_2.a(composer.N(), compoundKeyHash1)) {
                            FightMessages.reconcile(compoundKeyHash1, composer, compoundKeyHash1, updateNodeIndex);
                        }
                        Q.d_2.U(updateModifier, composer, materialized1);
                        String title2 = E3.a_2.T0(2131755374, composer);
                        // MedicineDecision.labelColor is read once and reused for the plain text
                        // calls of this case.
                        long textColor = MedicineDecision.labelColor;
                        // N.T0_2.b gets the label text, labelColor and AppHelpers.sp(12), with
                        // null in place of a modifier; the remaining positional arguments are
                        // nulls, zeros and false.
                        N.T0_2.b(title2, null, textColor, AppHelpers.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3072, 0, 131058);
                        String title3 = E3.a_2.T0(2131755148, composer);
                        // The threshold checkbox is the only child after the label text inside the
                        // second node.
                        boolean thresholdValue = (Boolean) vm.threshold.getValue();
                        composer.Y(-1936922605);
                        boolean changed2 = composer.i(vm);
                        Object slot6 = composer.N();
                        if (changed2 || slot6 == empty) {
                            slot6 = new ViewModelSetter(vm, 14);
                            composer.i0(slot6);
                        }
                        B3.k_2 onChange3 = (B3.k_2) slot6;
                        composer.q(false);
                        Widgets.CheckboxWithText(title3, thresholdValue, onChange3, null, false, color, composer, 0, 24);
                        // This q(true) pairs with the second node's c0. The values for the first
                        // ModeSettings call are then read, and each gets its own callback.
                        composer.q(true);
                        String title4 = E3.a_2.T0(2131755123, composer);
                        // isEnabled and, later, isFastMode come from view model methods rather
                        // than from a state's getValue, yet each still gets its own
                        // ViewModelSetter callback.
                        boolean isEnabled = vm.isEnabled();
                        composer.Y(-812333785);
                        boolean changed3 = composer.i(vm);
                        Object slot7 = composer.N();
                        if (changed3 || slot7 == empty) {
                            slot7 = new ViewModelSetter(vm, 15);
                            composer.i0(slot7);
                        }
                        B3.k_2 onChange4 = (B3.k_2) slot7;
                        composer.q(false);
                        // Each flag's callback is built right after its value is read, so the
                        // arguments reach ModeSettings as value and callback pairs.
                        boolean autoRecoverValue = (Boolean) vm.autoRecover.getValue();
                        composer.Y(-812322442);
                        boolean changed4 = composer.i(vm);
                        Object slot8 = composer.N();
                        if (changed4 || slot8 == empty) {
                            slot8 = new ViewModelSetter(vm, 1);
                            composer.i0(slot8);
                        }
                        B3.k_2 onChange5 = (B3.k_2) slot8;
                        composer.q(false);
                        boolean repeatValue = (Boolean) vm.repeat.getValue();
                        composer.Y(-812319562);
                        boolean changed5 = composer.i(vm);
                        Object slot9 = composer.N();
                        if (changed5 || slot9 == empty) {
                            slot9 = new ViewModelSetter(vm, 2);
                            composer.i0(slot9);
                        }
                        B3.k_2 onChange6 = (B3.k_2) slot9;
                        composer.q(false);
                        // vm.itemIndex.e() yields the int index that is passed to ModeSettings
                        // next to vm.items; its callback carries tag 3.
                        int itemIndexValue = vm.itemIndex.e();
                        composer.Y(-812315304);
                        boolean changed6 = composer.i(vm);
                        Object slot10 = composer.N();
                        if (changed6 || slot10 == empty) {
                            slot10 = new ViewModelSetter(vm, 3);
                            composer.i0(slot10);
                        }
                        B3.k_2 onChange7 = (B3.k_2) slot10;
                        composer.q(false);
                        String title5 = E3.a_2.T0(2131755122, composer);
                        String title6 = E3.a_2.T0(2131755121, composer);
                        // The warning and critical limits are Strings passed straight through;
                        // this method does not parse them.
                        String warnLimitValue = (String) vm.warnLimit.getValue();
                        composer.Y(-812308230);
                        boolean changed7 = composer.i(vm);
                        Object slot11 = composer.N();
                        if (changed7 || slot11 == empty) {
                            slot11 = new ViewModelSetter(vm, 4);
                            composer.i0(slot11);
                        }
                        B3.k_2 onChange8 = (B3.k_2) slot11;
                        composer.q(false);
                        String criticalLimitValue = (String) vm.criticalLimit.getValue();
                        composer.Y(-812305159);
                        boolean changed8 = composer.i(vm);
                        Object slot12 = composer.N();
                        if (changed8 || slot12 == empty) {
                            slot12 = new ViewModelSetter(vm, 5);
                            composer.i0(slot12);
                        }
                        B3.k_2 onChange9 = (B3.k_2) slot12;
                        composer.q(false);
                        // Both ModeSettings calls share one positional layout: a title, a flag and
                        // its callback, two more flags each with a callback, a list with its index
                        // and callback, two titles, then two strings each followed by its
                        // callback. The second call fills the same slots with the fast-mode
                        // values.
                        RecoveryModeComposablesKt.ModeSettings(title4, isEnabled, onChange4, autoRecoverValue, onChange5, repeatValue, onChange6, vm.items, itemIndexValue, onChange7, title5, title6, warnLimitValue, onChange8,
                                criticalLimitValue, onChange9, composer, 0, 0);
                        String title7 = E3.a_2.T0(2131755574, composer);
                        boolean isFastMode = vm.isFastMode();
                        composer.Y(-812299075);
                        boolean changed9 = composer.i(vm);
                        Object slot13 = composer.N();
                        if (changed9 || slot13 == empty) {
                            slot13 = new ViewModelSetter(vm, 6);
                            composer.i0(slot13);
                        }
                        B3.k_2 onChange10 = (B3.k_2) slot13;
                        composer.q(false);
                        // fastEnabled and fastAutoRecover fill the same slots that autoRecover and
                        // repeat fill in the first call, with tags 7 and 8.
                        boolean fastEnabledValue = (Boolean) vm.fastEnabled.getValue();
                        composer.Y(-812288108);
                        boolean changed10 = composer.i(vm);
                        Object slot14 = composer.N();
                        if (changed10 || slot14 == empty) {
                            slot14 = new ViewModelSetter(vm, 7);
                            composer.i0(slot14);
                        }
                        B3.k_2 onChange11 = (B3.k_2) slot14;
                        composer.q(false);
                        boolean fastAutoRecoverValue = (Boolean) vm.fastAutoRecover.getValue();
                        composer.Y(-812285356);
                        boolean changed11 = composer.i(vm);
                        Object slot15 = composer.N();
                        if (changed11 || slot15 == empty) {
                            slot15 = new ViewModelSetter(vm, 8);
                            composer.i0(slot15);
                        }
                        B3.k_2 onChange12 = (B3.k_2) slot15;
                        composer.q(false);
                        // optionIndex goes with vm.options in the second call, just as itemIndex
                        // goes with vm.items in the first.
                        int optionIndexValue = vm.optionIndex.e();
                        composer.Y(-812281290);
                        boolean changed12 = composer.i(vm);
                        Object slot16 = composer.N();
                        if (changed12 || slot16 == empty) {
                            slot16 = new ViewModelSetter(vm, 9);
                            composer.i0(slot16);
                        }
                        B3.k_2 onChange13 = (B3.k_2) slot16;
                        composer.q(false);
                        String title8 = E3.a_2.T0(2131755573, composer);
                        String title9 = E3.a_2.T0(2131755572, composer);
                        String upperLimitValue = (String) vm.upperLimit.getValue();
                        composer.Y(-812274472);
                        boolean changed13 = composer.i(vm);
                        Object slot17 = composer.N();
                        if (changed13 || slot17 == empty) {
                            slot17 = new ViewModelSetter(vm, 10);
                            composer.i0(slot17);
                        }
                        B3.k_2 onChange14 = (B3.k_2) slot17;
                        composer.q(false);
                        // The upper and lower limits take the slots held by the warning and
                        // critical limits in the first call, with tags 10 and 11.
                        String lowerLimitValue = (String) vm.lowerLimit.getValue();
                        composer.Y(-812271529);
                        boolean changed14 = composer.i(vm);
                        Object slot18 = composer.N();
                        if (changed14 || slot18 == empty) {
                            slot18 = new ViewModelSetter(vm, 11);
                            composer.i0(slot18);
                        }
                        B3.k_2 onChange15 = (B3.k_2) slot18;
                        composer.q(false);
                        RecoveryModeComposablesKt.ModeSettings(title7, isFastMode, onChange10, fastEnabledValue, onChange11, fastAutoRecoverValue, onChange12, vm.options, optionIndexValue, onChange13, title8, title9, upperLimitValue,
                                onChange14, lowerLimitValue, onChange15, composer, 0, 0);
                        String title10 = E3.a_2.T0(2131755375, composer);
                        // spacing is 8 and serves twice: as the hint's float argument and as the
                        // nonzero float given to PaddingKt.j for the third node.
                        float spacing = 8;
                        RecoveryModeComposablesKt.SectionHint(title10, spacing, composer, 48, 0);
                        // The third node's modifier applies SizeKt.c with 1.0F to the base first,
                        // then PaddingKt.j, so the size step sits inside the padding step in the
                        // chain.
                        d0.q_2 padded2 = PaddingKt.j(SizeKt.c(alignment, 1.0F), 0.0F, spacing, 0.0F, 0.0F, 13);
                        z.V_2 measurePolicy2 = z.U_2.b(arrangement, alignment0, composer, 48);
                        int compoundKeyHash2 = composer.P;
                        Q.k0_2 compositionContext2 = composer.n();
                        // The third node repeats the capture order of the first two: hash, then
                        // context, then materialized modifier, all before its c0.
                        d0.q_2 materialized2 = d0.a_2.d(composer, padded2);
                        if (!isApplier) {
                            Q.d_2.I();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.U(updateMeasurePolicy, composer, measurePolicy2);
                        Q.d_2.U(updateCompositionContext, composer, compositionContext2);
                        // The index rule again, applied with the third node's hash.
                        if (composer.O || !C3.k_2.a(composer.N(), compoundKeyHash2)) {
                            FightMessages.reconcile(compoundKeyHash2, composer, compoundKeyHash2, updateNodeIndex);
                        }
                        Q.d_2.U(updateModifier, composer, materialized2);
                        String title11 = E3.a_2.T0(2131755371, composer);
                        long unitSize = AppHelpers.sp(12);
                        // The label gets SizeKt.n(alignment, 180) and the field below gets
                        // SizeKt.n(alignment, 90); case 2 repeats the same pair for its label and
                        // field.
                        N.T0_2.b(title11, SizeKt.n(alignment, 180), textColor, unitSize, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                        // delay is a String state passed straight to NumberTextField along with
                        // the string "0"; the text is not parsed in this method.
                        String delayValue = (String) vm.delay.getValue();
                        composer.Y(-1936831381);
                        boolean changed15 = composer.i(vm);
                        Object slot19 = composer.N();
                        if (changed15 || slot19 == empty) {
                            slot19 = new ViewModelSetter(vm, 12);
                            composer.i0(slot19);
                        }
                        B3.k_2 onChange16 = (B3.k_2) slot19;
                        composer.q(false);
                        Widgets.NumberTextField(delayValue, onChange16, SizeKt.n(alignment, 90), "0", false, 3, 0, composer,
                                200064, 80);
                        // This q(true) pairs with the third node's c0; the closing hint follows
                        // outside it.
                        composer.q(true);
                        RecoveryModeComposablesKt.SectionHint(E3.a_2.T0(2131755373, composer), 0.0F, composer, 0, 2);
                    }
                    return o3.p_2.a;
                }
            case 2:
                {
                    z.s_2 scope = (z.s_2) scopeArg;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    // Case 2 opens like case 1: the same base values and a first node with two
                    // checkboxes. Its second node holds a label, a number field and a "%" text.
                    C3.k_2.e(scope, "$this$ConfigSectionCard");
                    if ((flags & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        d0.h_2 alignment0 = d0.b_2.u;
                        d0.n_2 alignment = d0.n_2.b;
                        z.b_2 arrangement = z.i_2.a;
                        z.V_2 measurePolicy = z.U_2.b(arrangement, alignment0, composer, 48);
                        int compoundKeyHash = composer.P;
                        Q.k0_2 compositionContext = composer.n();
                        d0.q_2 materialized = d0.a_2.d(composer, alignment);
                        NodeHelpers.factory.getClass();
                        NodeFactory factory = ComposeNodes.constructor;
                        boolean isApplier = composer.a instanceof Q.e_2;
                        if (!isApplier) {
                            Q.d_2.I();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.l0();
                        }
                        NodeUpdater updateMeasurePolicy = ComposeNodes.setMeasurePolicy;
                        Q.d_2.U(updateMeasurePolicy, composer, measurePolicy);
                        NodeUpdater updateCompositionContext = ComposeNodes.setCompositionContext;
                        Q.d_2.U(updateCompositionContext, composer, compositionContext);
                        NodeUpdater updateNodeIndex = ComposeNodes.setNodeIndex;
                        if (composer.O || !C3.k_2.a(composer.N(), compoundKeyHash)) {
                            FightMessages.reconcile(compoundKeyHash, composer, compoundKeyHash, updateNodeIndex);
                        }
                        NodeUpdater updateModifier = ComposeNodes.setModifier;
                        Q.d_2.U(updateModifier, composer, materialized);
                        String title = E3.a_2.T0(2131755362, composer);
                        RecoveryModeViewModel vm = state;
                        boolean primaryValue = (Boolean) vm.primary.getValue();
                        // The keys given to composer.Y differ from case 1's even for the same
                        // checkbox, so each call site keeps its own key.
                        composer.Y(1265490120);
                        boolean changed = composer.i(vm);
                        Object slot4 = composer.N();
                        Q.T_2 empty = Q.m_2.a;
                        if (changed || slot4 == empty) {
                            // Tags 16 and 17 go with the same primary and secondary states that
                            // case 1 pairs with tags 0 and 13.
                            slot4 = new ViewModelSetter(vm, 16);
                            composer.i0(slot4);
                        }
                        B3.k_2 onChange = (B3.k_2) slot4;
                        composer.q(false);
                        long color = ThemeTokens.subtleText;
                        Widgets.CheckboxWithText(title, primaryValue, onChange, null, false, color, composer, 0, 24);
                        String title1 = E3.a_2.T0(2131755819, composer);
                        boolean secondaryValue = (Boolean) vm.secondary.getValue();
                        composer.Y(1265499949);
                        boolean changed1 = composer.i(vm);
                        Object slot5 = composer.N();
                        if (changed1 || slot5 == empty) {
                            slot5 = new ViewModelSetter(vm, 17);
                            composer.i0(slot5);
                        }
                        B3.k_2 onChange1 = (B3.k_2) slot5;
                        composer.q(false);
                        Widgets.CheckboxWithText(title1, secondaryValue, onChange1, null, false, color, composer, 0, 24);
                        composer.q(true);
                        // Unlike case 1, this second node takes SizeKt.c with 1.0F before
                        // PaddingKt.j, and its padding float is 8 instead of 10.
                        d0.q_2 padded = PaddingKt.j(SizeKt.c(alignment, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
                        z.V_2 measurePolicy1 = z.U_2.b(arrangement, alignment0, composer, 48);
                        int compoundKeyHash1 = composer.P;
                        Q.k0_2 compositionContext1 = composer.n();
                        d0.q_2 materialized1 = d0.a_2.d(composer, padded);
                        if (!isApplier) {
                            Q.d_2.I();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.U(updateMeasurePolicy, composer, measurePolicy1);
                        Q.d_2.U(updateCompositionContext, composer, compositionContext1);
                        if (composer.O || !C3.k_2.a(composer.N(), compoundKeyHash1)) {
                            FightMessages.reconcile(compoundKeyHash1, composer, compoundKeyHash1, updateNodeIndex);
                        }
                        Q.d_2.U(updateModifier, composer, materialized1);
                        // Label, field and "%" text share labelColor and a fresh AppHelpers.sp(12)
                        // value for each text call.
                        String title2 = E3.a_2.T0(2131755378, composer);
                        long textColor = MedicineDecision.labelColor;
                        long unitSize = AppHelpers.sp(12);
                        N.T0_2.b(title2, SizeKt.n(alignment, 180), textColor, unitSize, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                        // vm.duration is a String given to the field with the string "60"; tag 18
                        // is the only callback inside this node.
                        String value = (String) vm.duration.getValue();
                        composer.Y(1265525063);
                        boolean changed2 = composer.i(vm);
                        Object slot6 = composer.N();
                        if (changed2 || slot6 == empty) {
                            slot6 = new ViewModelSetter(vm, 18);
                            composer.i0(slot6);
                        }
                        B3.k_2 onChange3 = (B3.k_2) slot6;
                        composer.q(false);
                        Widgets.NumberTextField(value, onChange3, SizeKt.n(alignment, 90), "60", false, 3, 0, composer,
                                200064, 80);
                        long unitSize1 = AppHelpers.sp(12);
                        // The "%" text gets PaddingKt.j with 6 as the only nonzero float and is
                        // the last child before this node's q(true).
                        N.T0_2.b("%", PaddingKt.j(alignment, 6, 0.0F, 0.0F, 0.0F, 14), textColor, unitSize1,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                        composer.q(true);
                        // The closing hint is emitted after the second node's span.
                        RecoveryModeComposablesKt.SectionHint(E3.a_2.T0(2131755407, composer), 0.0F, composer, 0, 2);
                    }
                    return o3.p_2.a;
                }
            case 3:
                {
                    z.s_2 scope = (z.s_2) scopeArg;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    C3.k_2.e(scope, "$this$ConfigSectionCard");
                    if ((flags & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        // Case 3 emits no nodes itself: it makes two ModeToggle calls, for
                        // isEnabled and isFastMode with tags 19 and 20, and adds one hint.
                        String title = E3.a_2.T0(2131755365, composer);
                        RecoveryModeViewModel vm = state;
                        boolean isEnabled = vm.isEnabled();
                        composer.Y(258067198);
                        boolean changed = composer.i(vm);
                        Object slot4 = composer.N();
                        Q.T_2 empty = Q.m_2.a;
                        if (changed || slot4 == empty) {
                            slot4 = new ViewModelSetter(vm, 19);
                            composer.i0(slot4);
                        }
                        B3.k_2 onChange = (B3.k_2) slot4;
                        composer.q(false);
                        // ModeToggle gets the title, the current flag and its callback, plus a
                        // zero int.
                        RecoveryModeComposablesKt.ModeToggle(title, isEnabled, onChange, composer, 0);
                        // The default branch reuses both of this case's title ids, 2131755365 and
                        // 2131755366, for its two toggles.
                        String title1 = E3.a_2.T0(2131755366, composer);
                        boolean isFastMode = vm.isFastMode();
                        composer.Y(258085396);
                        boolean changed1 = composer.i(vm);
                        Object slot5 = composer.N();
                        if (changed1 || slot5 == empty) {
                            slot5 = new ViewModelSetter(vm, 20);
                            composer.i0(slot5);
                        }
                        B3.k_2 onChange1 = (B3.k_2) slot5;
                        composer.q(false);
                        RecoveryModeComposablesKt.ModeToggle(title1, isFastMode, onChange1, composer, 0);
                        RecoveryModeComposablesKt.SectionHint(E3.a_2.T0(2131755367, composer), 0.0F, composer, 0, 2);
                    }
                    return o3.p_2.a;
                }
            default:
                {
                    z.s_2 scope = (z.s_2) scopeArg;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    // Reached for any kind other than 0 to 3.
                    C3.k_2.e(scope, "$this$ConfigSectionCard");
                    if ((flags & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        String title = E3.a_2.T0(2131755365, composer);
                        RecoveryModeViewModel vm = state;
                        // isEnabled and autoRecover are both read before the first callback block,
                        // but only autoRecover and repeat get callbacks; isEnabled is passed
                        // without one.
                        boolean isEnabled = vm.isEnabled();
                        boolean autoRecoverValue = (Boolean) vm.autoRecover.getValue();
                        composer.Y(258116805);
                        boolean changed = composer.i(vm);
                        Object slot4 = composer.N();
                        Q.T_2 empty = Q.m_2.a;
                        if (changed || slot4 == empty) {
                            slot4 = new ViewModelSetter(vm, 21);
                            composer.i0(slot4);
                        }
                        B3.k_2 onChange = (B3.k_2) slot4;
                        composer.q(false);
                        boolean repeatValue = (Boolean) vm.repeat.getValue();
                        composer.Y(258120197);
                        boolean changed1 = composer.i(vm);
                        Object slot5 = composer.N();
                        if (changed1 || slot5 == empty) {
                            slot5 = new ViewModelSetter(vm, 22);
                            composer.i0(slot5);
                        }
                        B3.k_2 onChange1 = (B3.k_2) slot5;
                        composer.q(false);
                        // ModeToggleWithOptions takes a title, the main flag, the first option and
                        // its callback, then the second option and its callback.
                        RecoveryModeComposablesKt.ModeToggleWithOptions(title, isEnabled, autoRecoverValue, onChange, repeatValue, onChange1, composer, 0);
                        String title1 = E3.a_2.T0(2131755366, composer);
                        boolean isFastMode = vm.isFastMode();
                        boolean fastEnabledValue = (Boolean) vm.fastEnabled.getValue();
                        composer.Y(258128867);
                        boolean changed2 = composer.i(vm);
                        Object slot6 = composer.N();
                        if (changed2 || slot6 == empty) {
                            slot6 = new ViewModelSetter(vm, 23);
                            composer.i0(slot6);
                        }
                        B3.k_2 onChange3 = (B3.k_2) slot6;
                        composer.q(false);
                        boolean fastAutoRecoverValue = (Boolean) vm.fastAutoRecover.getValue();
                        composer.Y(258132131);
                        boolean changed3 = composer.i(vm);
                        Object slot7 = composer.N();
                        if (changed3 || slot7 == empty) {
                            slot7 = new ViewModelSetter(vm, 24);
                            composer.i0(slot7);
                        }
                        B3.k_2 onChange4 = (B3.k_2) slot7;
                        composer.q(false);
                        // The fast call fills the same slots with isFastMode, fastEnabled and
                        // fastAutoRecover and tags 23 and 24; again the main flag has no callback.
                        RecoveryModeComposablesKt.ModeToggleWithOptions(title1, isFastMode, fastEnabledValue, onChange3, fastAutoRecoverValue, onChange4, composer, 0);
                        // The hint closes the default body; unlike cases 1 and 2, no node spans
                        // surround these calls.
                        RecoveryModeComposablesKt.SectionHint(E3.a_2.T0(2131755388, composer), 0.0F, composer, 0, 2);
                    }
                    // The return value matches every other branch.
                    return o3.p_2.a;
                }
        }
    }
}
