/*
 * Renders one of nineteen branches of UI content, chosen by an integer kind, through the single
 * entry point v, which takes a receiver, a composer object and an int of change bits. Each branch
 * casts the two untyped payload fields to the types it needs, so a caller must pair a kind with
 * matching payloads or the cast fails. Kinds 12, 13, 15 and 17 go to private helpers, and every
 * other kind is handled inline. Any value outside 0 to 17 falls to the default dialog branch, and
 * every branch returns the same object o3.p_2.a.
 */
package app.character.ui;

import theme.ThemeMode;
import theme.ThemeSettings;

import android.content.Context;

import com.caltavik.xiyou.MainActivity;

import config.ConfigScreens;
import config.DismissAction;
import config.ListSelection;
import config.ModeSelectAction;
import config.PickerCallbacks;
import config.PickerModel;
import config.SelectionController;
import config.SettingsState;
import config.SettingsUpdate;
import config.StoreAction;
import config.SubscribeFieldState;
import config.SubscriptionConfig;
import config.SubscriptionSetter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Composable content lambdas; {@code kind} selects which content is rendered.
 */
public final class ContentLambda2 implements B3.o_2 {
    /**
     * Branch selector for v. Values 0 to 17 each have their own branch, and every other value runs
     * the default branch. It is set once in a constructor and never changed.
     */
    public final int kind;
    /**
     * First payload, whose runtime type depends on kind. It is a Context for kinds 4 and 12 and a
     * SettingsState for kinds 8 and 10. Kind 3 only tests it against null.
     */
    public final Object first;
    /**
     * Second payload, also typed by kind: a String for kind 0, a SubscriptionConfig for kind 12, a
     * SettingsState for kind 9 and a Runnable for kind 15. Kind 9 is the one case where the
     * SettingsState arrives here rather than in first.
     */
    public final Object second;

    /**
     * The parameters are ordered (second, kind, first), not in field order. Swapping the two
     * objects at a call site sends each payload to the wrong cast.
     */
    public ContentLambda2(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Fixes kind to 2, whose branch reads first as a CharacterInfo and second as a String, so the
     * payload types always match that branch.
     */
    public ContentLambda2(model.CharacterInfo character, String text) {
        this.kind = 2;
        this.first = character;
        this.second = text;
    }

    /**
     * Kind 12 lays out three rows inside the receiver scope. Row one holds a switch bound to
     * subscription.autoEnabled plus an action button. Rows two and three each hold two
     * toggle-with-text fields, four in all, covering the first through fourth enabled/text pairs
     * of the SubscriptionConfig in second. this.first must be a Context, because it is passed to
     * every toggle field.
     */
    private final Object renderConfigSection(Object receiver, Object composerArg, Object changedArg) {
        z.s_2 scope = (z.s_2) receiver;
        Q.q_2 composer = (Q.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        C3.k_2.e(scope, "$this$ConfigSectionCard");
        // Change-bit test shared by the scope-receiver kinds, which looks only at bits 0x01 and
        // 0x10. With changed = 16 the masked value is 16, and if D() also returns true, S() runs
        // instead of building anything. With changed = 17 or 0 the masked value is 17 or 0, and
        // the full content is built.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.S();
        } else {
            d0.h_2 vertical = d0.b_2.u;
            d0.n_2 modifier = d0.n_2.b;
            z.b_2 arrangement = z.i_2.a;
            // Each row repeats the same setup: compute the row policy, read P and n(), derive the
            // modifier, then call c0() and either m(factory) or l0(), depending on O, before the U
            // setters apply policy, locals, key and modifier. All three copies use the same order,
            // so edit them together.
            z.V_2 rowPolicy = z.U_2.b(arrangement, vertical, composer, 48);
            int keyHash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, modifier);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            // validApplier is computed once and reused by all three rows in this call.
            boolean validApplier = composer.a instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            C0.h_2 setPolicy = C0.j.f;
            Q.d_2.U(setPolicy, composer, rowPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, locals);
            C0.h_2 setKeyHash = C0.j.g;
            // The key is written through e1.c_2.t only when O is true or the value read from N()
            // differs from keyHash, so an unchanged key is not rewritten.
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, materialized);
            String autoLabel = E3.a_2.T0(2131755790, composer);
            // second is cast once here, and every SubscriptionSetter below captures this same
            // object, so all nine callbacks act on one SubscriptionConfig.
            SubscriptionConfig subscription = (SubscriptionConfig) second;
            boolean autoEnabled = (Boolean) subscription.autoEnabled.getValue();
            composer.Y(-2058371548);
            // Pattern for each stored callback. Y opens a group with a fixed constant, and
            // i(subscription) reports a change. A new SubscriptionSetter is built and passed to i0
            // only when i reports a change or N() returns the sentinel Q.m_2.a. Otherwise the
            // object from N() is reused, and q(false) then closes the group.
            boolean changedAuto = composer.i(subscription);
            Object cachedAuto = composer.N();
            Q.T_2 empty = Q.m_2.a;
            if (changedAuto || cachedAuto == empty) {
                // Index 0 serves the auto switch. Indices 1 to 8 follow for the four toggle/text
                // pairs in order, toggle before text, so toggle k gets 2k-1 and its text gets 2k;
                // for example, the third toggle is 5 and the third text is 6.
                cachedAuto = new SubscriptionSetter(subscription, 0);
                composer.i0(cachedAuto);
            }
            B3.k_2 onAutoChange = (B3.k_2) cachedAuto;
            composer.q(false);
            // switchRow gets the current autoEnabled value and its setter. The trailing 0 and 56
            // are the same constants every switchRow call in this file passes.
            config.SettingRows.switchRow(autoLabel, autoEnabled, onAutoChange, null, false, 0L, composer, 0, 56);
            String updateLabel = E3.a_2.T0(2131755396, composer);
            composer.Y(-2058363986);
            Object cachedUpdate = composer.N();
            // The update action captures nothing from this call, so unlike the setters it is
            // rebuilt only when N() returns the sentinel, never because an input changed.
            if (cachedUpdate == empty) {
                cachedUpdate = new common.SimpleAction(19);
                composer.i0(cachedUpdate);
            }
            B3.a_2 onUpdate = (B3.a_2) cachedUpdate;
            composer.q(false);
            // actionButton takes its two ints first and the label near the end, unlike switchRow's
            // argument order.
            config.SettingRows.actionButton(48, 12, onUpdate, composer, null, updateLabel, false);
            // q(true) follows the last child of a row, before the next row's setup starts. Rows
            // one, two and three each end this way.
            composer.q(true);
            z.V_2 secondRowPolicy = z.U_2.b(arrangement, vertical, composer, 48);
            int secondKeyHash = composer.P;
            Q.k0_2 secondLocals = composer.n();
            d0.q_2 secondMaterialized = d0.a_2.d(composer, modifier);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setPolicy, composer, secondRowPolicy);
            Q.d_2.U(setLocals, composer, secondLocals);
            if (composer.O || !C3.k_2.a(composer.N(), secondKeyHash)) {
                e1.c_2.t(secondKeyHash, composer, secondKeyHash, setKeyHash);
            }
            Q.d_2.U(setModifier, composer, secondMaterialized);
            // Both remaining rows use this one static renderer from ConfigScreens. Only the id,
            // the two values and their two setters change per field.
            config.FieldRenderer toggleFields = ConfigScreens.toggleFields;
            boolean firstEnabled = (Boolean) subscription.firstEnabled.getValue();
            composer.Y(-2058344542);
            boolean changedFirstToggle = composer.i(subscription);
            Object cachedFirstToggle = composer.N();
            if (changedFirstToggle || cachedFirstToggle == empty) {
                cachedFirstToggle = new SubscriptionSetter(subscription, 1);
                composer.i0(cachedFirstToggle);
            }
            B3.k_2 onFirstToggle = (B3.k_2) cachedFirstToggle;
            composer.q(false);
            String firstText = (String) subscription.firstText.getValue();
            composer.Y(-2058341056);
            boolean changedFirstText = composer.i(subscription);
            Object cachedFirstText = composer.N();
            if (changedFirstText || cachedFirstText == empty) {
                cachedFirstText = new SubscriptionSetter(subscription, 2);
                composer.i0(cachedFirstText);
            }
            B3.k_2 onFirstText = (B3.k_2) cachedFirstText;
            composer.q(false);
            Context context = (Context) this.first;
            // 1572864 is the same change-bit constant passed for all four toggle fields.
            toggleFields.toggleWithText(context, 2131755787, firstEnabled, onFirstToggle, firstText, onFirstText, composer, 1572864);
            boolean secondEnabled = (Boolean) subscription.secondEnabled.getValue();
            composer.Y(-2058332026);
            boolean changedSecondToggle = composer.i(subscription);
            Object cachedSecondToggle = composer.N();
            if (changedSecondToggle || cachedSecondToggle == empty) {
                cachedSecondToggle = new SubscriptionSetter(subscription, 3);
                composer.i0(cachedSecondToggle);
            }
            B3.k_2 onSecondToggle = (B3.k_2) cachedSecondToggle;
            composer.q(false);
            String secondText = (String) subscription.secondText.getValue();
            composer.Y(-2058328284);
            boolean changedSecondText = composer.i(subscription);
            Object cachedSecondText = composer.N();
            if (changedSecondText || cachedSecondText == empty) {
                cachedSecondText = new SubscriptionSetter(subscription, 4);
                composer.i0(cachedSecondText);
            }
            B3.k_2 onSecondText = (B3.k_2) cachedSecondText;
            composer.q(false);
            toggleFields.toggleWithText(context, 2131755791, secondEnabled, onSecondToggle, secondText, onSecondText, composer, 1572864);
            composer.q(true);
            // The third row repeats the setup with its own policy, key and modifier values,
            // reusing factory and the setters read in row one.
            z.V_2 thirdRowPolicy = z.U_2.b(arrangement, vertical, composer, 48);
            int thirdKeyHash = composer.P;
            Q.k0_2 thirdLocals = composer.n();
            d0.q_2 thirdMaterialized = d0.a_2.d(composer, modifier);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setPolicy, composer, thirdRowPolicy);
            Q.d_2.U(setLocals, composer, thirdLocals);
            if (composer.O || !C3.k_2.a(composer.N(), thirdKeyHash)) {
                e1.c_2.t(thirdKeyHash, composer, thirdKeyHash, setKeyHash);
            }
            Q.d_2.U(setModifier, composer, thirdMaterialized);
            boolean thirdEnabled = (Boolean) subscription.thirdEnabled.getValue();
            composer.Y(-2058315897);
            boolean changedThirdToggle = composer.i(subscription);
            Object cachedThirdToggle = composer.N();
            if (changedThirdToggle || cachedThirdToggle == empty) {
                cachedThirdToggle = new SubscriptionSetter(subscription, 5);
                composer.i0(cachedThirdToggle);
            }
            B3.k_2 onThirdToggle = (B3.k_2) cachedThirdToggle;
            composer.q(false);
            String thirdText = (String) subscription.thirdText.getValue();
            composer.Y(-2058312091);
            boolean changedThirdText = composer.i(subscription);
            Object cachedThirdText = composer.N();
            if (changedThirdText || cachedThirdText == empty) {
                cachedThirdText = new SubscriptionSetter(subscription, 6);
                composer.i0(cachedThirdText);
            }
            B3.k_2 onThirdText = (B3.k_2) cachedThirdText;
            composer.q(false);
            // Reads this.first again as a Context. It is the same object as context above, since
            // neither field changes.
            Context rowContext = (Context) this.first;
            toggleFields.toggleWithText(rowContext, 2131755786, thirdEnabled, onThirdToggle, thirdText, onThirdText, composer, 1572864);
            boolean fourthEnabled = (Boolean) subscription.fourthEnabled.getValue();
            composer.Y(-2058303068);
            boolean changedFourthToggle = composer.i(subscription);
            Object cachedFourthToggle = composer.N();
            if (changedFourthToggle || cachedFourthToggle == empty) {
                cachedFourthToggle = new SubscriptionSetter(subscription, 7);
                composer.i0(cachedFourthToggle);
            }
            B3.k_2 onFourthToggle = (B3.k_2) cachedFourthToggle;
            composer.q(false);
            String fourthText = (String) subscription.fourthText.getValue();
            composer.Y(-2058299454);
            boolean changedFourthText = composer.i(subscription);
            Object cachedFourthText = composer.N();
            if (changedFourthText || cachedFourthText == empty) {
                cachedFourthText = new SubscriptionSetter(subscription, 8);
                composer.i0(cachedFourthText);
            }
            B3.k_2 onFourthText = (B3.k_2) cachedFourthText;
            composer.q(false);
            toggleFields.toggleWithText(rowContext, 2131755785, fourthEnabled, onFourthToggle, fourthText, onFourthText, composer, 1572864);
            composer.q(true);
        }
        // Returned whether or not the content was built.
        return o3.p_2.a;
    }

    /**
     * Kind 13 shows a confirmation dialog for a DialogHandle receiver. Dismiss runs a CloseAction
     * on the handle. Confirm runs a PairAction over the SelectionController in second and the
     * PageContent in first. The dialog body is a DialogBody built from the same page.
     */
    private final Object renderHandleDialog(Object receiver, Object composerArg, Object changedArg) {
        dialog.DialogHandle handle = (dialog.DialogHandle) receiver;
        Q.q_2 composer = (Q.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        C3.k_2.e(handle, "handle");
        // When bits 0x6 are clear, g(handle) decides the bit: 4 is OR-ed in when g returns true, 2
        // otherwise. For example, changed = 16 becomes 20 or 18.
        if ((changed & 6) == 0) {
            changed |= composer.g(handle) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0x1, 0x2 and 0x10. Continuing the example, 18 & 0x13 = 18, so S()
        // runs when D() is true; 20 & 0x13 = 16, so the dialog is built.
        if ((changed & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            composer.Y(-883102420);
            // True exactly when the bits 0xe equal 4, meaning g(handle) returned true or a caller
            // passed 4. It alone decides whether the dismiss action is rebuilt.
            boolean handleChanged = (changed & 0xe) == 4;
            Object cachedDismiss = composer.N();
            Q.T_2 empty = Q.m_2.a;
            if (handleChanged || cachedDismiss == empty) {
                cachedDismiss = new config.CloseAction(handle, 15);
                composer.i0(cachedDismiss);
            }
            B3.a_2 onDismiss = (B3.a_2) cachedDismiss;
            composer.q(false);
            String title = E3.a_2.T0(2131755803, composer);
            String body = E3.a_2.T0(2131755356, composer);
            String confirmText = E3.a_2.T0(2131755357, composer);
            composer.Y(-883093472);
            SelectionController controller = (SelectionController) second;
            boolean changedController = composer.i(controller);
            pages.PageContent page = (pages.PageContent) this.first;
            // Bitwise | rather than || makes i(page) run even when i(controller) already returned
            // true, so both calls are made on every pass.
            boolean anyChanged = changedController | composer.i(page);
            Object cachedConfirm = composer.N();
            if (anyChanged || cachedConfirm == empty) {
                cachedConfirm = new common.PairAction((common.Confirmable) controller, 13, page);
                composer.i0(cachedConfirm);
            }
            B3.a_2 onConfirm = (B3.a_2) cachedConfirm;
            composer.q(false);
            // The last three integers, 0, 3072 and 8136, are the same triple passed by kinds 7 and
            // 13 and by renderAlertDialog, which share this argument layout.
            dialog.Dialogs.alertDialog(onDismiss, title, body, null, confirmText, onConfirm, false, false, null, null, false, false, null,
                    Y.g_2.c(1541161446, new widgets.DialogBody(page, 8), composer), composer, 0, 3072, 8136);
        }
        return o3.p_2.a;
    }

    /**
     * Kind 15 has the same dialog shape as kind 13. Dismiss runs a PairAction over the handle and
     * the Runnable in second. Confirm runs StoreAction index 2 on the Repository in first, and the
     * body is a DialogBody over that repository.
     */
    private final Object renderAlertDialog(Object receiver, Object composerArg, Object changedArg) {
        dialog.DialogHandle handle = (dialog.DialogHandle) receiver;
        Q.q_2 composer = (Q.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        C3.k_2.e(handle, "handle");
        if ((changed & 6) == 0) {
            changed |= composer.g(handle) ? 4 : 2;
        }
        if ((changed & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            String title = E3.a_2.T0(2131755907, composer);
            String confirmText = E3.a_2.T0(2131755357, composer);
            String body = E3.a_2.T0(2131755356, composer);
            composer.Y(485565772);
            boolean handleChanged = (changed & 0xe) == 4;
            // second must be both a Runnable and a common.Task, since it is cast to each.
            Runnable task = (Runnable) second;
            // The dismiss action depends on both the handle bits and the task, so a change in
            // either rebuilds it. The | keeps i(task) evaluated every time.
            boolean anyChanged = handleChanged | composer.i(task);
            Object cachedDismiss = composer.N();
            Q.T_2 empty = Q.m_2.a;
            if (anyChanged || cachedDismiss == empty) {
                cachedDismiss = new common.PairAction(handle, 14, (common.Task) task);
                composer.i0(cachedDismiss);
            }
            B3.a_2 onDismiss = (B3.a_2) cachedDismiss;
            composer.q(false);
            composer.Y(485581455);
            store.Repository repository = (store.Repository) this.first;
            boolean changedRepository = composer.i(repository);
            Object cachedConfirm = composer.N();
            if (changedRepository || cachedConfirm == empty) {
                cachedConfirm = new StoreAction(repository, 2);
                composer.i0(cachedConfirm);
            }
            B3.a_2 onConfirm = (B3.a_2) cachedConfirm;
            composer.q(false);
            dialog.Dialogs.alertDialog(onDismiss, title, body, null, confirmText, onConfirm, false, false, null, null, false, false, null,
                    Y.g_2.c(689374005, new widgets.DialogBody(repository, 9), composer), composer, 0, 3072, 8136);
        }
        return o3.p_2.a;
    }

    /**
     * Kind 17 draws three choice items, a divider and three extra items. this.first is a Q.Y_2
     * state object, and second is a menu.MenuHost. The host is also cast to MainActivity when the
     * state value is true, so in that case it must be that activity.
     */
    private final Object renderDropdownMenu(Object receiver, Object composerArg, Object changedArg) {
        z.s_2 scope = (z.s_2) receiver;
        Q.q_2 composer = (Q.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        C3.k_2.e(scope, "$this$DropdownMenu");
        // Inverted form of the skip test: content is built unless the masked bits equal 16 and D()
        // is true.
        if ((changed & 0x11) != 16 || !composer.D()) {
            int selected;
            // The selected index comes from ThemeSettings.mode's ordinal only when the state holds
            // true. Otherwise option 1 is marked selected. For example, a mode with ordinal 2
            // highlights the third option.
            if ((Boolean) ((Q.Y_2) this.first).getValue()) {
                ((MainActivity) (menu.MenuHost) second).getClass();
                ThemeMode currentMode = ThemeSettings.mode;
                selected = ThemeSettings.mode.ordinal();
            } else {
                selected = 1;
            }
            menu.MenuItems.sectionTitle(E3.a_2.T0(2131755704, composer), composer, 0);
            composer.Y(-44256322);
            // labelIds must hold at least three entries, because only positions 0 to 2 are read.
            int[] labelIds = menu.MenuItems.optionLabelIds;
            menu.MenuHost host = (menu.MenuHost) second;
            Q.Y_2 menuState = (Q.Y_2) this.first;
            int index = 0;
            int position = 0;
            Q.T_2 empty;
            while (true) {
                empty = Q.m_2.a;
                // index and position advance together, so index always equals position here. A
                // selected value of 3 or more therefore highlights none of the three.
                if (position >= 3) {
                    break;
                }
                int labelId = labelIds[position];
                int next = index + 1;
                String label = E3.a_2.T0(labelId, composer);
                boolean isSelected = index == selected;
                composer.Y(1125171346);
                // The item's action is rebuilt when the host changes or when e(index) reports a
                // change. The | runs both checks every time.
                boolean changedItem = composer.i(host) | composer.e(index);
                Object cachedItem = composer.N();
                if (changedItem || cachedItem == empty) {
                    // IntAction captures the option index, the host and the state, so each of the
                    // three items holds its own position.
                    cachedItem = new common.IntAction(index, 5, host, menuState);
                    composer.i0(cachedItem);
                }
                B3.a_2 onSelect = (B3.a_2) cachedItem;
                composer.q(false);
                menu.MenuItems.item(label, isSelected, onSelect, composer, 0, 0);
                position++;
                index = next;
            }
            composer.q(false);
            // The divider separates the three choice items from the three extra items, which are
            // always drawn unselected.
            menu.MenuItems.divider(0, composer);
            String firstExtra = E3.a_2.T0(2131755707, composer);
            composer.Y(-44243459);
            boolean changedFirst = composer.i((menu.MenuHost) second);
            menu.MenuHost firstHost = (menu.MenuHost) second;
            Q.Y_2 firstState = (Q.Y_2) this.first;
            Object cachedFirst = composer.N();
            if (changedFirst || cachedFirst == empty) {
                // MenuAction indices 0, 1 and 2 go to the first, second and third extra item in
                // order. Each is rebuilt only when i(host) reports a change or N() returns the
                // sentinel.
                cachedFirst = new menu.MenuAction(firstHost, firstState, 0);
                composer.i0(cachedFirst);
            }
            B3.a_2 onFirst = (B3.a_2) cachedFirst;
            composer.q(false);
            // Apart from the selected flag, the only difference from the choice items' call is the
            // trailing 2 in place of 0.
            menu.MenuItems.item(firstExtra, false, onFirst, composer, 0, 2);
            String secondExtra = E3.a_2.T0(2131755702, composer);
            composer.Y(-44238337);
            boolean changedSecond = composer.i((menu.MenuHost) second);
            menu.MenuHost secondHost = (menu.MenuHost) second;
            Q.Y_2 secondState = (Q.Y_2) this.first;
            Object cachedSecond = composer.N();
            if (changedSecond || cachedSecond == empty) {
                cachedSecond = new menu.MenuAction(secondHost, secondState, 1);
                composer.i0(cachedSecond);
            }
            B3.a_2 onSecond = (B3.a_2) cachedSecond;
            composer.q(false);
            menu.MenuItems.item(secondExtra, false, onSecond, composer, 0, 2);
            String thirdExtra = E3.a_2.T0(2131755700, composer);
            composer.Y(-44233121);
            boolean changedThird = composer.i((menu.MenuHost) second);
            menu.MenuHost thirdHost = (menu.MenuHost) second;
            Q.Y_2 thirdState = (Q.Y_2) this.first;
            Object cachedThird = composer.N();
            if (changedThird || cachedThird == empty) {
                cachedThird = new menu.MenuAction(thirdHost, thirdState, 2);
                composer.i0(cachedThird);
            }
            B3.a_2 onThird = (B3.a_2) cachedThird;
            composer.q(false);
            menu.MenuItems.item(thirdExtra, false, onThird, composer, 0, 2);
        } else {
            composer.S();
        }
        return o3.p_2.a;
    }

    /**
     * Dispatches on kind. Each branch casts receiver, composerArg and changedArg itself, so their
     * runtime types must match the kind.
     */
    @Override
    public final Object v(Object receiver, Object composerArg, Object changedArg) {
        // Read once and shared by the inline branches. empty is the sentinel that N() results are
        // compared against.
        d0.n_2 modifier = d0.n_2.b;
        Q.T_2 empty = Q.m_2.a;
        o3.p_2 unit = o3.p_2.a;
        switch (this.kind) {
            // Kind 0 shows the String in second as a message, or a fallback text from T0 when it
            // is empty. It then draws a full-width button wired to CharacterAction index 4 on the
            // CharacterViewModel in first.
            case 0: {
                z.s_2 scope = (z.s_2) receiver;
                Q.q_2 composer = (Q.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                C3.k_2.e(scope, "$this$CharacterErrorCard");
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(-1106721943);
                    String error = (String) second;
                    // Only the empty string triggers the fallback. A non-empty string of blanks is
                    // shown as is, and a null second throws on length().
                    String message = error.length() == 0 ? E3.a_2.T0(2131755206, composer) : error;
                    composer.q(false);
                    composer.Y(1117908553);
                    // Colors are read from LocalColors inside their own Y/q(false) group keyed
                    // 1117908553. Every color read in this file uses that same key.
                    palette.Colors colors = (palette.Colors) composer.l(palette.PaletteLocals.LocalColors);
                    composer.q(false);
                    // The message is drawn at size G(12) in colors.text.
                    CharacterTexts.styledText(message, colors.text, I3.F_2.G(12), null, null, null, 0, 0L, null, composer, 384, 504);
                    String buttonLabel = E3.a_2.T0(2131755274, composer);
                    composer.Y(-1106710502);
                    CharacterViewModel viewModel = (CharacterViewModel) first;
                    boolean changedModel = composer.i(viewModel);
                    Object cachedAction = composer.N();
                    if (changedModel || cachedAction == empty) {
                        cachedAction = new CharacterAction(viewModel, 4);
                        composer.i0(cachedAction);
                    }
                    B3.a_2 onClick = (B3.a_2) cachedAction;
                    composer.q(false);
                    // The button modifier first fills the width through c_2.c(modifier, 1.0F);
                    // b_2.j is then applied to that result.
                    CharacterTexts.button(buttonLabel, onClick,
                            androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0F), 0.0F, 10, 0.0F, 0.0F, 13), false, null, composer, 384, 24);
                }
                return unit;
            }
            // Kind 1 draws a card headed by a fixed title for the CharacterDetail in second. The
            // String list in first is shown as bullets only when the detail has no slots. Each
            // slot gets a numbered heading plus rows for type, detail and, if non-empty, note.
            // When both the list and the slots are empty, a hint is drawn instead.
            case 1: {
                z.s_2 scope = (z.s_2) receiver;
                Q.q_2 composer = (Q.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                C3.k_2.e(scope, "$this$CharacterCard");
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.S();
                } else {
                    CharacterTexts.header(E3.a_2.T0(2131755185, composer), composer, 0);
                    composer.Y(1167477515);
                    model.CharacterDetail character = (model.CharacterDetail) second;
                    boolean noSlots = character.slots.isEmpty();
                    ArrayList lines = (ArrayList) first;
                    // With any slot present, the lines in first are skipped even if the list is
                    // non-empty.
                    if (noSlots) {
                        Iterator iterator = lines.iterator();
                        C3.k_2.d(iterator, "iterator(...)");
                        while (iterator.hasNext()) {
                            CharacterTexts.bullet((String) iterator.next(), composer, 0);
                        }
                    }
                    composer.q(false);
                    composer.Y(1167484173);
                    List slots = character.slots;
                    Iterator slotIterator = slots.iterator();
                    int index = 0;
                    while (slotIterator.hasNext()) {
                        Object item = slotIterator.next();
                        int next = index + 1;
                        // The counter becomes negative only after int overflow. In that case
                        // p3.p_2.X() is called before anything is drawn for that slot.
                        if (index < 0) {
                            p3.p_2.X();
                            throw null;
                        }
                        model.Slot slot = (model.Slot) item;
                        // Slots are numbered from 1, so the slot at index 2 gets number 3.
                        Integer number = next;
                        composer.Y(1167489852);
                        // A slot with an empty name gets a title formatted from its id through U0,
                        // so it still has a non-empty name for the heading.
                        String name = slot.name.length() > 0 ? slot.name
                                : E3.a_2.U0(2131755286, new Object[]{Integer.valueOf(slot.id)}, composer);
                        composer.q(false);
                        // The heading is formatted from both the number and the name.
                        String heading = E3.a_2.U0(2131755287, new Object[]{number, name}, composer);
                        composer.Y(1117908553);
                        palette.Colors colors = (palette.Colors) composer.l(palette.PaletteLocals.LocalColors);
                        composer.q(false);
                        long color = colors.accent;
                        long size = I3.F_2.G(12);
                        Q0.k_2 weight = Q0.k_2.f;
                        // Headings use colors.accent at size 12 with weight Q0.k_2.f, unlike the
                        // plain rows below them.
                        CharacterTexts.styledText(heading, color, size, androidx.compose.foundation.layout.b_2.j(d0.n_2.b, 0.0F, 5, 0.0F, 2, 5),
                                weight, null, 0, 0L, null, composer, 28032, 480);
                        String typeLabel = E3.a_2.T0(2131755288, composer);
                        composer.Y(1167508286);
                        String type = slot.type;
                        // Empty type and empty detail fall back to the same T0 text. note has no
                        // fallback, and its row is left out when empty.
                        if (type.length() <= 0) {
                            type = E3.a_2.T0(2131755208, composer);
                        }
                        composer.q(false);
                        CharacterTexts.labeledRow(typeLabel, type, composer, 0);
                        String detailLabel = E3.a_2.T0(2131755290, composer);
                        composer.Y(1167518922);
                        String detailText = slot.detail;
                        if (detailText.length() <= 0) {
                            detailText = E3.a_2.T0(2131755208, composer);
                        }
                        composer.q(false);
                        CharacterTexts.labeledRow(detailLabel, detailText, composer, 0);
                        composer.Y(1167526536);
                        String note = slot.note;
                        if (note.length() > 0) {
                            CharacterTexts.labeledRow(E3.a_2.T0(2131755289, composer), note, composer, 0);
                        }
                        composer.q(false);
                        index = next;
                    }
                    composer.q(false);
                    // Checked after both loops. A non-empty list or any slot suppresses the hint.
                    if (lines.isEmpty() && slots.isEmpty()) {
                        CharacterTexts.emptyHint(E3.a_2.T0(2131755246, composer), composer, 0);
                    }
                }
                return unit;
            }
            // Kind 2, built by the two-argument constructor, draws one text line formatted from
            // the character's name and the String in second. It uses size 14 in colors.text with a
            // full-width modifier.
            case 2: {
                z.s_2 scope = (z.s_2) receiver;
                Q.q_2 composer = (Q.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                C3.k_2.e(scope, "$this$LiuliAlertDialog");
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String text = E3.a_2.U0(2131755283, new Object[]{((model.CharacterInfo) first).name, (String) second}, composer);
                    composer.Y(1117908553);
                    palette.Colors colors = (palette.Colors) composer.l(palette.PaletteLocals.LocalColors);
                    composer.q(false);
                    CharacterTexts.styledText(text, colors.text, I3.F_2.G(14),
                            androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0F), 24, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8, 7), null, null, 0, 0L, null, composer, 3456, 496);
                }
                return unit;
            }
            // Kind 3 draws a column of lines from the List in second, which is passed through
            // p3.o_2.i0 before iteration. The column modifier is built from a full-width base,
            // c_2.g with 360 and a4.j.L, and then padded by 20 and spacing. The first line stands
            // out from the rest, and a hint line follows when first is null.
            case 3: {
                z.s_2 scope = (z.s_2) receiver;
                Q.q_2 composer = (Q.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                C3.k_2.e(scope, "$this$LiuliAlertDialog");
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.S();
                } else {
                    d0.n_2 base = d0.n_2.b;
                    d0.q_2 scrolled = a4.j.L(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(base,
                            1.0F), 0.0F, 360, 1), a4.j.H(composer));
                    // spacing 6 serves both as the column padding and as the gap under every line.
                    float spacing = 6;
                    d0.q_2 padded = androidx.compose.foundation.layout.b_2.g(scrolled, 20, spacing);
                    z.r_2 columnPolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
                    int keyHash = composer.P;
                    Q.k0_2 locals = composer.n();
                    d0.q_2 materialized = d0.a_2.d(composer, padded);
                    C0.k_2.i.getClass();
                    C0.i_2 factory = C0.j.b;
                    if (!(composer.a instanceof Q.e_2)) {
                        Q.d_2.I();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.U(C0.j.f, composer, columnPolicy);
                    Q.d_2.U(C0.j.e, composer, locals);
                    C0.h_2 setKeyHash = C0.j.g;
                    if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                        e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    Q.d_2.U(C0.j.d, composer, materialized);
                    composer.Y(-1093638692);
                    Iterator iterator = p3.o_2.i0((List) second).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int next = index + 1;
                        if (index < 0) {
                            p3.p_2.X();
                            throw null;
                        }
                        String line = (String) item;
                        long color;
                        // Index 0 reads colors.text, and any other index reads
                        // colors.secondaryText. Each path opens its own Y group with a different
                        // key before the shared color group.
                        if (index == 0) {
                            composer.Y(1406576780);
                            composer.Y(1117908553);
                            palette.Colors colors = (palette.Colors) composer.l(palette.PaletteLocals.LocalColors);
                            composer.q(false);
                            color = colors.text;
                        } else {
                            composer.Y(1406673066);
                            composer.Y(1117908553);
                            palette.Colors colors = (palette.Colors) composer.l(palette.PaletteLocals.LocalColors);
                            composer.q(false);
                            color = colors.secondaryText;
                        }
                        composer.q(false);
                        // For example, lines [a, b, c] give a at size 14 with weight Q0.k_2.e, and
                        // b and c at size 12 with no weight.
                        long size = index == 0 ? I3.F_2.G(14) : I3.F_2.G(12);
                        Q0.k_2 weight = index == 0 ? Q0.k_2.e : null;
                        CharacterTexts.styledText(line, color, size, androidx.compose.foundation.layout.b_2.j(base, 0.0F, 0.0F, 0.0F, spacing, 7), weight,
                                null, 0, 0L, null, composer, 3072, 480);
                        index = next;
                    }
                    composer.q(false);
                    composer.Y(-1093618815);
                    // first serves only as a presence flag here: any non-null value hides the
                    // hint.
                    if (this.first == null) {
                        String hint = E3.a_2.T0(2131755239, composer);
                        composer.Y(1117908553);
                        palette.Colors colors = (palette.Colors) composer.l(palette.PaletteLocals.LocalColors);
                        composer.q(false);
                        CharacterTexts.styledText(hint, colors.secondaryText, I3.F_2.G(12),
                                androidx.compose.foundation.layout.b_2.j(base, 0.0F, 4, 0.0F, 0.0F, 13), null, null,
                                0, 0L, null, composer, 3456, 496);
                    }
                    composer.q(false);
                    // q(true) follows the column's children, after the hint group is closed with
                    // q(false).
                    composer.q(true);
                }
                return unit;
            }
            // Kind 4 builds a dialog that keeps four state objects: a time string, two text inputs
            // that start empty, and a busy flag that starts false. While busy, the confirm label
            // changes and both enable flags passed to alertDialog are false. Confirm runs a
            // ConfirmAction over all four states, the Submitter in second, the Context in first
            // and the handle.
            case 4: {
                dialog.DialogHandle handle = (dialog.DialogHandle) receiver;
                Q.q_2 composer = (Q.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                C3.k_2.e(handle, "handle");
                if ((6 & changed) == 0) {
                    changed |= composer.g(handle) ? 4 : 2;
                }
                if ((changed & 0x13) == 18 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(365725311);
                    // The time is formatted only when N() returns the sentinel, so the text keeps
                    // the moment the state was created, not the time of later passes.
                    Object cachedTime = composer.N();
                    Q.T_2 policy = Q.T_2.f;
                    if (cachedTime == empty) {
                        long now = System.currentTimeMillis();
                        // The pattern gives year-month-day and hour:minute in 24-hour form.
                        // Locale.CHINA fixes the formatting locale regardless of the device
                        // setting, and setTime(now) makes the Date equal to now.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                        Date date = new Date();
                        date.setTime(now);
                        String formatted = dateFormat.format(date);
                        C3.k_2.d(formatted, "format(...)");
                        cachedTime = Q.d_2.N(formatted, policy);
                        composer.i0(cachedTime);
                    }
                    Q.Y_2 timeState = (Q.Y_2) cachedTime;
                    // The three remaining states are created in a fixed order, first input, second
                    // input, then busy. Each uses the key constant passed to Q.a0_2.l and policy
                    // Q.T_2.f.
                    Object cachedFirstInput = Q.a0_2.l(365728566, composer, false);
                    if (cachedFirstInput == empty) {
                        cachedFirstInput = Q.d_2.N("", policy);
                        composer.i0(cachedFirstInput);
                    }
                    Q.Y_2 firstInput = (Q.Y_2) cachedFirstInput;
                    Object cachedSecondInput = Q.a0_2.l(365730358, composer, false);
                    if (cachedSecondInput == empty) {
                        cachedSecondInput = Q.d_2.N("", policy);
                        composer.i0(cachedSecondInput);
                    }
                    Q.Y_2 secondInput = (Q.Y_2) cachedSecondInput;
                    Object cachedBusy = Q.a0_2.l(365732281, composer, false);
                    if (cachedBusy == empty) {
                        cachedBusy = Q.d_2.N(Boolean.FALSE, policy);
                        composer.i0(cachedBusy);
                    }
                    Q.Y_2 busyState = (Q.Y_2) cachedBusy;
                    composer.q(false);
                    String title = E3.a_2.T0(2131755143, composer);
                    String message = E3.a_2.T0(2131755136, composer);
                    // The busy flag chooses between two ids for the confirm label, 2131755144 when
                    // busy and 2131755140 when idle.
                    String confirmText = E3.a_2.T0(((Boolean) busyState.getValue()).booleanValue() ? 2131755144 : 2131755140, composer);
                    // Both flags are negations of the same busy value, so confirm and dismiss are
                    // enabled or disabled together.
                    boolean canConfirm = !(Boolean) busyState.getValue();
                    boolean canDismiss = !(Boolean) busyState.getValue();
                    composer.Y(365735393);
                    // handleBits is shared by the dismiss and confirm checks, so both react to the
                    // same handle state.
                    int handleBits = changed & 0xe;
                    boolean handleChanged = handleBits == 4;
                    Object cachedDismiss = composer.N();
                    // busyState is created once, so only a handle change rebuilds the dismiss
                    // action.
                    if (handleChanged || cachedDismiss == empty) {
                        cachedDismiss = new ToggleAction(busyState, handle, 2);
                        composer.i0(cachedDismiss);
                    }
                    B3.a_2 onDismiss = (B3.a_2) cachedDismiss;
                    composer.q(false);
                    composer.Y(365754634);
                    // The three checks are combined with |, so i(Submitter) and i(Context) both
                    // run on every pass. Any one being true rebuilds the confirm action.
                    boolean anyChanged = composer.i((common.Submitter) second) | composer.i((Context) first) | handleBits == 4;
                    Object cachedConfirm = composer.N();
                    if (anyChanged || cachedConfirm == empty) {
                        composer.i0(cachedConfirm = new dialog.ConfirmAction(timeState, secondInput, firstInput, busyState,
                                (common.Submitter) second, (Context) first, handle));
                    }
                    B3.a_2 onConfirm = (B3.a_2) cachedConfirm;
                    composer.q(false);
                    // The content lambda passes the time and both inputs to DialogContent variant
                    // 3. The busy flag is not passed to it.
                    dialog.Dialogs.alertDialog(onDismiss, title, message, null, confirmText, onConfirm, canConfirm, false, null, null, false, canDismiss, null,
                            Y.g_2.c(-1851036060, new common.DialogContent(timeState, firstInput, secondInput, 3), composer), composer, 12582912, 3072, 5896);
                }
                return unit;
            }
            // Kind 5 hands the whole body to ConfigScreens.detailContent with the DetailItem in
            // second and the map in first. first must be a LinkedHashMap, not just any Map.
            case 5: {
                z.s_2 scope = (z.s_2) receiver;
                Q.q_2 composer = (Q.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                C3.k_2.e(scope, "$this$LiuliAlertDialog");
                if ((changed & 0x11) != 16 || !composer.D()) {
                    ConfigScreens.detailContent((model.DetailItem) second, (LinkedHashMap) (Map) first, composer, 8);
                } else {
                    composer.S();
                }
                return unit;
            }
            // Kind 6 takes an int page number as the receiver instead of a scope. Page 0 draws the
            // Section in second, and every other number, including negatives, draws the
            // PageContent in first.
            case 6: {
                int page = ((Number) receiver).intValue();
                Q.q_2 composer = (Q.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Same bit logic as the handle kinds, inlined. If bits 0x6 are clear, 4 or 2 is
                // OR-ed in from e(page), and the content is skipped only when the result masked
                // with 0x13 equals 18 and D() is true. For example, changed 16 with e(page) false
                // gives 18, so S() runs.
                if ((((6 & changed) == 0 ? changed | (composer.e(page) ? 4 : 2) : changed) & 0x13) == 18
                        && composer.D()) {
                    composer.S();
                } else {
                    if (page == 0) {
                        composer.Y(-1223271383);
                        ((common.Section) second).content(0, composer);
                    } else {
                        // Each page path opens its own Y group with a distinct key. The single
                        // q(false) after the if follows whichever one was opened.
                        composer.Y(-1223163348);
                        ((pages.PageContent) first).render(0, composer);
                    }
                    composer.q(false);
                }
                return unit;
            }
            // Kind 7 has the same dialog shape as kind 13. Dismiss runs HandleAction index 29 on
            // the handle. Confirm runs a PairAction index 8 over the ListSelection in second and
            // the Section in first, and the body is DialogBody variant 3 over the Section.
            case 7: {
                dialog.DialogHandle handle = (dialog.DialogHandle) receiver;
                Q.q_2 composer = (Q.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                C3.k_2.e(handle, "handle");
                if ((6 & changed) == 0) {
                    changed |= composer.g(handle) ? 4 : 2;
                }
                if ((changed & 0x13) == 18 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(2095228664);
                    boolean handleChanged = (changed & 0xe) == 4;
                    Object cachedDismiss = composer.N();
                    if (handleChanged || cachedDismiss == empty) {
                        cachedDismiss = new common.HandleAction(handle, 29);
                        composer.i0(cachedDismiss);
                    }
                    B3.a_2 onDismiss = (B3.a_2) cachedDismiss;
                    composer.q(false);
                    String title = E3.a_2.T0(2131755408, composer);
                    String body = E3.a_2.T0(2131755356, composer);
                    String confirmText = E3.a_2.T0(2131755357, composer);
                    composer.Y(2095237811);
                    ListSelection selection = (ListSelection) second;
                    boolean changedSelection = composer.i(selection);
                    common.Section section = (common.Section) first;
                    boolean anyChanged = changedSelection | composer.i(section);
                    Object cachedConfirm = composer.N();
                    if (anyChanged || cachedConfirm == empty) {
                        cachedConfirm = new common.PairAction((common.Confirmable) selection, 8, section);
                        composer.i0(cachedConfirm);
                    }
                    B3.a_2 onConfirm = (B3.a_2) cachedConfirm;
                    composer.q(false);
                    dialog.Dialogs.alertDialog(onDismiss, title, body, null, confirmText, onConfirm, false, false, null, null, false, false, null,
                            Y.g_2.c(-1552536494, new widgets.DialogBody(section, 3), composer), composer, 0, 3072, 8136);
                }
                return unit;
            }
            // Kind 8 draws an option list bound to settings.primaryIndex, a hint line, and then
            // one row of three radio items for settings.mode. The options come from the
            // ConfigOptions in second, and the SettingsState is in first.
            case 8: {
                z.s_2 scope = (z.s_2) receiver;
                Q.q_2 composer = (Q.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                C3.k_2.e(scope, "$this$ConfigSectionCard");
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.S();
                } else {
                    List options = ((model.ConfigOptions) second).options;
                    SettingsState settings = (SettingsState) first;
                    int selectedIndex = settings.primaryIndex.e();
                    composer.Y(900349904);
                    // Uses g(settings) for the change check. SettingsUpdate index 0 is the
                    // selection callback for this list.
                    boolean changedSettings = composer.g(settings);
                    Object cachedSelect = composer.N();
                    if (changedSettings || cachedSelect == empty) {
                        cachedSelect = new SettingsUpdate(settings, 0);
                        composer.i0(cachedSelect);
                    }
                    B3.k_2 onSelect = (B3.k_2) cachedSelect;
                    composer.q(false);
                    config.SettingRows.optionList(options, selectedIndex, onSelect, null, false, composer, 0, 24);
                    config.SettingRows.hintText(E3.a_2.T0(2131755894, composer), 10, composer, 48, 0);
                    d0.h_2 vertical = d0.b_2.u;
                    z.V_2 rowPolicy = z.U_2.b(z.i_2.a, vertical, composer, 48);
                    int keyHash = composer.P;
                    Q.k0_2 locals = composer.n();
                    d0.q_2 materialized = d0.a_2.d(composer, modifier);
                    C0.k_2.i.getClass();
                    C0.i_2 factory = C0.j.b;
                    if (!(composer.a instanceof Q.e_2)) {
                        Q.d_2.I();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.U(C0.j.f, composer, rowPolicy);
                    Q.d_2.U(C0.j.e, composer, locals);
                    C0.h_2 setKeyHash = C0.j.g;
                    if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                        e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    Q.d_2.U(C0.j.d, composer, materialized);
                    String firstModeLabel = E3.a_2.T0(2131755877, composer);
                    Q.e0_2 mode = settings.mode;
                    // Each radio is selected when mode.e() equals its position, 0, 1 or 2. A mode
                    // value outside 0 to 2 leaves all three unselected.
                    boolean firstModeSelected = mode.e() == 0;
                    composer.Y(-491314034);
                    boolean changedFirstMode = composer.g(settings);
                    Object cachedFirstMode = composer.N();
                    if (changedFirstMode || cachedFirstMode == empty) {
                        // ModeSelectAction indices match the radio positions: the first item gets
                        // 0, the second 1 and the third 2.
                        cachedFirstMode = new ModeSelectAction(settings, 0);
                        composer.i0(cachedFirstMode);
                    }
                    B3.a_2 onFirstMode = (B3.a_2) cachedFirstMode;
                    composer.q(false);
                    config.SettingRows.radioRow(0, 8, onFirstMode, composer, null, firstModeLabel, firstModeSelected);
                    String secondModeLabel = E3.a_2.T0(2131755875, composer);
                    boolean secondModeSelected = mode.e() == 1;
                    composer.Y(-491306098);
                    boolean changedSecondMode = composer.g(settings);
                    Object cachedSecondMode = composer.N();
                    if (changedSecondMode || cachedSecondMode == empty) {
                        cachedSecondMode = new ModeSelectAction(settings, 1);
                        composer.i0(cachedSecondMode);
                    }
                    B3.a_2 onSecondMode = (B3.a_2) cachedSecondMode;
                    composer.q(false);
                    config.SettingRows.radioRow(0, 8, onSecondMode, composer, null, secondModeLabel, secondModeSelected);
                    String thirdModeLabel = E3.a_2.T0(2131755876, composer);
                    boolean thirdModeSelected = mode.e() == 2;
                    composer.Y(-491298162);
                    boolean changedThirdMode = composer.g(settings);
                    Object cachedThirdMode = composer.N();
                    if (changedThirdMode || cachedThirdMode == empty) {
                        cachedThirdMode = new ModeSelectAction(settings, 2);
                        composer.i0(cachedThirdMode);
                    }
                    B3.a_2 onThirdMode = (B3.a_2) cachedThirdMode;
                    composer.q(false);
                    config.SettingRows.radioRow(0, 8, onThirdMode, composer, null, thirdModeLabel, thirdModeSelected);
                    // q(true) follows the third radio and ends the row built after the hint.
                    composer.q(true);
                }
                return unit;
            }
            // Kind 9 draws two rows and a button. Row one holds seven day toggles, and row two
            // holds switches bound to primaryToggle and secondaryToggle. The SettingsState is in
            // second here, and first is the B3.a_2 handed straight to the button.
            case 9: {
                z.s_2 scope = (z.s_2) receiver;
                Q.q_2 composer = (Q.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                C3.k_2.e(scope, "$this$ConfigSectionCard");
                if ((changed & 0x11) != 16 || !composer.D()) {
                    d0.n_2 base = d0.n_2.b;
                    d0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                    d0.h_2 vertical = d0.b_2.u;
                    z.V_2 rowPolicy = z.U_2.b(z.i_2.a, vertical, composer, 48);
                    int keyHash = composer.P;
                    Q.k0_2 locals = composer.n();
                    d0.q_2 materialized = d0.a_2.d(composer, fullWidth);
                    C0.k_2.i.getClass();
                    C0.i_2 factory = C0.j.b;
                    boolean validApplier = composer.a instanceof Q.e_2;
                    if (!validApplier) {
                        Q.d_2.I();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.U(C0.j.f, composer, rowPolicy);
                    Q.d_2.U(C0.j.e, composer, locals);
                    C0.h_2 setKeyHash = C0.j.g;
                    if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                        e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    Q.d_2.U(C0.j.d, composer, materialized);
                    composer.Y(-491283423);
                    // Seven days, indices 0 to 6, labelled "1" to "7". settings.days must hold at
                    // least seven entries, or get(day) fails.
                    int day = 0;
                    SettingsState settings;
                    while (true) {
                        settings = (SettingsState) second;
                        if (day >= 7) {
                            break;
                        }
                        int next = day + 1;
                        String label = String.valueOf(next);
                        boolean checked = (Boolean) settings.days.get(day);
                        composer.Y(-491276495);
                        // The day index takes part in the change check, so each toggle's
                        // DayToggleAction is rebuilt when its own index changes as well as when
                        // settings does.
                        boolean changedDay = composer.g(settings) | composer.e(day);
                        Object cachedDay = composer.N();
                        if (changedDay || cachedDay == empty) {
                            cachedDay = new forms.DayToggleAction(day, 1, settings);
                            composer.i0(cachedDay);
                        }
                        B3.k_2 onToggle = (B3.k_2) cachedDay;
                        composer.q(false);
                        // All seven toggles get the same e1.c_2.z(base, 1.0F) modifier.
                        ConfigScreens.dayToggle(label, checked, onToggle, e1.c_2.z(base, 1.0F), composer, 0);
                        day = next;
                    }
                    composer.q(false);
                    composer.q(true);
                    z.V_2 secondRowPolicy = z.U_2.b(z.i_2.a, vertical, composer, 48);
                    int secondKeyHash = composer.P;
                    Q.k0_2 secondLocals = composer.n();
                    // The second row uses the plain base modifier rather than the full-width one
                    // of the first row.
                    d0.q_2 secondMaterialized = d0.a_2.d(composer, base);
                    // factory is looked up again here, while validApplier from the first row is
                    // reused.
                    C0.k_2.i.getClass();
                    C0.i_2 secondFactory = C0.j.b;
                    if (!validApplier) {
                        Q.d_2.I();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(secondFactory);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.U(C0.j.f, composer, secondRowPolicy);
                    Q.d_2.U(C0.j.e, composer, secondLocals);
                    C0.h_2 secondSetKeyHash = C0.j.g;
                    if (composer.O || !C3.k_2.a(composer.N(), secondKeyHash)) {
                        e1.c_2.t(secondKeyHash, composer, secondKeyHash, secondSetKeyHash);
                    }
                    Q.d_2.U(C0.j.d, composer, secondMaterialized);
                    String primaryLabel = E3.a_2.T0(2131755127, composer);
                    boolean primaryOn = (Boolean) settings.primaryToggle.getValue();
                    composer.Y(-491262672);
                    boolean changedPrimary = composer.g(settings);
                    Object cachedPrimary = composer.N();
                    if (changedPrimary || cachedPrimary == empty) {
                        // SettingsUpdate indices 6 and 7 go to the primary and secondary switches.
                        cachedPrimary = new SettingsUpdate(settings, 6);
                        composer.i0(cachedPrimary);
                    }
                    B3.k_2 onPrimary = (B3.k_2) cachedPrimary;
                    composer.q(false);
                    config.SettingRows.switchRow(primaryLabel, primaryOn, onPrimary, null, false, 0L, composer, 0, 56);
                    String secondaryLabel = E3.a_2.T0(2131755124, composer);
                    boolean secondaryOn = (Boolean) settings.secondaryToggle.getValue();
                    composer.Y(-491254448);
                    boolean changedSecondary = composer.g(settings);
                    Object cachedSecondary = composer.N();
                    if (changedSecondary || cachedSecondary == empty) {
                        cachedSecondary = new SettingsUpdate(settings, 7);
                        composer.i0(cachedSecondary);
                    }
                    B3.k_2 onSecondary = (B3.k_2) cachedSecondary;
                    composer.q(false);
                    config.SettingRows.switchRow(secondaryLabel, secondaryOn, onSecondary, null, false, 0L, composer, 0, 56);
                    String updateLabel = E3.a_2.T0(2131755396, composer);
                    d0.q_2 buttonModifier = androidx.compose.foundation.layout.b_2.j(base, 4, 0.0F, 0.0F, 0.0F, 14);
                    // first is passed straight through as the button's action with no stored
                    // wrapper, so it must already be a B3.a_2.
                    config.SettingRows.actionButton(384, 8, (B3.a_2) first, composer, buttonModifier, updateLabel, false);
                    composer.q(true);
                    return unit;
                }
                // Reached only when the masked bits equal 16 and D() is true.
                composer.S();
                return unit;
            }
            // Kind 10 draws a single option list from the List in second, bound to
            // settings.secondaryIndex. Selection goes through SettingsUpdate index 29 on the
            // SettingsState in first.
            case 10: {
                z.s_2 scope = (z.s_2) receiver;
                Q.q_2 composer = (Q.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                C3.k_2.e(scope, "$this$ConfigSectionCard");
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.S();
                } else {
                    SettingsState settings = (SettingsState) first;
                    int selectedIndex = settings.secondaryIndex.e();
                    composer.Y(900797231);
                    boolean changedSettings = composer.g(settings);
                    Object cachedSelect = composer.N();
                    if (changedSettings || cachedSelect == empty) {
                        cachedSelect = new SettingsUpdate(settings, 29);
                        composer.i0(cachedSelect);
                    }
                    B3.k_2 onSelect = (B3.k_2) cachedSelect;
                    composer.q(false);
                    // Unlike kind 8, there is no hint or radio row after the list.
                    config.SettingRows.optionList((List) second, selectedIndex, onSelect, null, false, composer, 0, 24);
                }
                return unit;
            }
            // Kind 11 builds a dialog with null title, body, confirm text and confirm action. Its
            // content is a DialogContent over the PickerModel in second, the PickerCallbacks in
            // first and the handle. Dismiss runs CloseAction index 6 on the handle.
            case 11: {
                dialog.DialogHandle handle = (dialog.DialogHandle) receiver;
                Q.q_2 composer = (Q.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                C3.k_2.e(handle, "handle");
                if ((changed & 6) == 0) {
                    changed |= composer.g(handle) ? 4 : 2;
                }
                if ((changed & 0x13) == 18 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(-392008250);
                    boolean handleChanged = (changed & 0xe) == 4;
                    Object cachedDismiss = composer.N();
                    if (handleChanged || cachedDismiss == empty) {
                        cachedDismiss = new config.CloseAction(handle, 6);
                        composer.i0(cachedDismiss);
                    }
                    B3.a_2 onDismiss = (B3.a_2) cachedDismiss;
                    composer.q(false);
                    // This is the only dialog here that passes true as the eleventh argument;
                    // every other call passes false there. The 3078 and 7166 constants are also
                    // used only by this call.
                    dialog.Dialogs.alertDialog(onDismiss, null, null, null, null, null, false, false, null, null, true, false, null,
                            Y.g_2.c(172733685, new common.DialogContent((PickerModel) second, (PickerCallbacks) first, handle), composer), composer, 0, 3078, 7166);
                }
                return unit;
            }
            // Kinds 12, 13, 15 and 17 go to the private helpers, which take the same three
            // arguments as v.
            case 12:
                return renderConfigSection(receiver, composerArg, changedArg);
            case 13:
                return renderHandleDialog(receiver, composerArg, changedArg);
            // Kind 14 draws a single field through ConfigScreens.subscribeFields from the
            // FormInput in second and the SubscribeFieldState in first.
            case 14: {
                z.s_2 scope = (z.s_2) receiver;
                Q.q_2 composer = (Q.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                C3.k_2.e(scope, "$this$LiuliAlertDialog");
                if ((changed & 0x11) != 16 || !composer.D()) {
                    config.FieldRenderer subscribeFields = ConfigScreens.subscribeFields;
                    SubscribeFieldState fieldState = (SubscribeFieldState) first;
                    subscribeFields.subscribeSettingField((forms.FormInput) second, fieldState, composer, 384);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 15:
                return renderAlertDialog(receiver, composerArg, changedArg);
            // Kind 16 hands off to ConfigScreens.selectionList. second must be an ArrayList, and
            // first must be a Q.e0_2.
            case 16: {
                z.s_2 scope = (z.s_2) receiver;
                Q.q_2 composer = (Q.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                C3.k_2.e(scope, "$this$LiuliAlertDialog");
                if ((changed & 0x11) != 16 || !composer.D()) {
                    ConfigScreens.selectionList((ArrayList) (List) second, (Q.e0_2) first, composer, 0);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 17:
                return renderDropdownMenu(receiver, composerArg, changedArg);
            // Runs for every kind outside 0 to 17. It shows a dialog with a fixed title and body
            // from T0 and passes null for the confirm text and confirm action. The content is
            // DialogContent variant 19 over the List in second, the handle and the
            // SelectionListener in first.
            default: {
                dialog.DialogHandle handle = (dialog.DialogHandle) receiver;
                Q.q_2 composer = (Q.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                C3.k_2.e(handle, "handle");
                if ((changed & 6) == 0) {
                    changed |= composer.g(handle) ? 4 : 2;
                }
                if ((changed & 0x13) == 18 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(-1164871323);
                    boolean handleChanged = (changed & 0xe) == 4;
                    Object cachedDismiss = composer.N();
                    if (handleChanged || cachedDismiss == empty) {
                        // DismissAction index 11 is rebuilt only when the handle bits report a
                        // change or N() returns the sentinel.
                        cachedDismiss = new DismissAction(handle, 11);
                        composer.i0(cachedDismiss);
                    }
                    B3.a_2 onDismiss = (B3.a_2) cachedDismiss;
                    composer.q(false);
                    dialog.Dialogs.alertDialog(onDismiss, E3.a_2.T0(2131755323, composer), E3.a_2.T0(2131755191, composer), null, null, null, false, false,
                            null, null, false, false, null,
                            Y.g_2.c(-83090883, new common.DialogContent((List) second, handle, (common.SelectionListener) first, 19), composer), composer, 0, 3072, 8184);
                }
                return unit;
            }
        }
    }
}
