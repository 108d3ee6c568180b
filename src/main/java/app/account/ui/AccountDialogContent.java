/*
 * Draws the body of an account dialog as one column: a description line, a row with a text input
 * and an action button, and then a card for the current Label, a status message, or nothing. Below
 * that come a row with a toggle and its caption, an optional hint input and a last input field.
 * All values are read from the Q.Y_2 holders passed in, and they are cast to Q.h0_2 before being
 * handed to the handlers built here. Each layout node is opened and closed in the same fixed order
 * on the composer, so the nesting below has to stay balanced.
 */
package app.account.ui;

import app.bridge.WeChatQrFetcher;
import app.bulletin.FeedbackTask;
import app.fairy.Label;
import app.compose.util.ComposeUtils;
import common.SurfaceModifiers;

public final class AccountDialogContent implements B3.o_2 {
   public final C3.s_2 onDismiss;
   public final Q.Y_2 infoState;
   public final Q.Y_2 messageState;
   public final Q.Y_2 actionState;
   public final Q.Y_2 errorState;
   public final Q.Y_2 inputState;
   public final C3.u_2 onSwitch;
   public final SessionHolder session;
   public final Q.Y_2 checkedState;
   public final Q.Y_2 hintState;

   public AccountDialogContent(C3.s_2 onDismiss, Q.h0_2 infoState, Q.h0_2 messageState, Q.h0_2 actionState, Q.h0_2 errorState, Q.h0_2 inputState, C3.u_2 onSwitch, SessionHolder session, Q.h0_2 checkedState, Q.h0_2 hintState) {
      this.onDismiss = onDismiss;
      this.infoState = infoState;
      this.messageState = messageState;
      this.actionState = actionState;
      this.errorState = errorState;
      this.inputState = inputState;
      this.onSwitch = onSwitch;
      this.session = session;
      this.checkedState = checkedState;
      this.hintState = hintState;
   }

   @Override
   public final Object v(Object o, Object o1, Object o2) {
      z.s_2 scope = (z.s_2) o;
      Q.q_2 composer = (Q.q_2) o1;
      int changed = ((Number) o2).intValue();
      C3.k_2.e(scope, "$this$LiuliAlertDialog");
      o3.p_2 unit = o3.p_2.a;
      // Only composer.S() runs when masking changed with 17 leaves 16 and composer.D() is true.
      // For example, changed 16 can take this path, while 17 or 0 always draws everything.
      if ((changed & 17) == 16 && composer.D()) {
         composer.S();
      } else {
         C3.s_2 dismiss = this.onDismiss;
         // The first argument is the constant unit value, so it is the same on every pass. The
         // second is a WeChatQrFetcher built from onDismiss with mode 6.
         Q.d_2.c(unit, new WeChatQrFetcher(dismiss, 6), composer);
         d0.n_2 base = d0.n_2.b;
         d0.q_2 columnModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(base, 1.0F), 16, 2);
         z.b_2 verticalArrangement = z.i_2.c;
         d0.g_2 horizontalAlignment = d0.b_2.w;
         z.r_2 columnPolicy = z.p_2.a(verticalArrangement, horizontalAlignment, composer, 0);
         int columnHash = composer.P;
         Q.k0_2 columnLocals = composer.n();
         d0.q_2 columnMaterialized = d0.a_2.d(composer, columnModifier);
         C0.k_2.i.getClass();
         C0.i_2 nodeFactory = C0.j.b;
         // Every node below follows the same order. It reads composer.P and composer.n() and
         // materialises the modifier. It then requires composer.a to be a Q.e_2, otherwise
         // Q.d_2.I() runs and the method throws. Next comes c0, then composer.m(nodeFactory) when
         // composer.O is true or composer.l0() otherwise. Last, it applies the policy, the locals,
         // the hash and the modifier.
         boolean validApplier = composer.a instanceof Q.e_2;
         if (!validApplier) {
            Q.d_2.I();
            throw null;
         }
         composer.c0();
         if (composer.O) {
            composer.m(nodeFactory);
         } else {
            composer.l0();
         }

         C0.h_2 setPolicy = C0.j.f;
         Q.d_2.U(setPolicy, composer, columnPolicy);
         C0.h_2 setLocals = C0.j.e;
         Q.d_2.U(setLocals, composer, columnLocals);
         C0.h_2 setHash = C0.j.g;
         // The hash setter runs only when composer.O is true or the value from composer.N()
         // differs from columnHash.
         if (composer.O || !C3.k_2.a(composer.N(), columnHash)) {
            e1.c_2.t(columnHash, composer, columnHash, setHash);
         }

         C0.h_2 setModifier = C0.j.d;
         Q.d_2.U(setModifier, composer, columnMaterialized);
         N.T0_2.b(E3.a_2.T0(2131755531, composer), null, ComposeUtils.colors(composer).textSecondary, I3.F_2.G(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
         d0.q_2 rowFill = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
         float smallSpacing = 6;
         d0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.j(rowFill, 0.0F, smallSpacing, 0.0F, 0.0F, 13);
         d0.h_2 centerVertically = d0.b_2.u;
         z.b_2 horizontalArrangement = z.i_2.a;
         z.V_2 rowPolicy = z.U_2.b(horizontalArrangement, centerVertically, composer, 48);
         int rowHash = composer.P;
         Q.k0_2 rowLocals = composer.n();
         d0.q_2 rowMaterialized = d0.a_2.d(composer, rowModifier);
         // validApplier is computed once and reused for every node, because composer.a is not
         // reassigned in this method.
         if (!validApplier) {
            Q.d_2.I();
            throw null;
         }
         composer.c0();
         if (composer.O) {
            composer.m(nodeFactory);
         } else {
            composer.l0();
         }

         Q.d_2.U(setPolicy, composer, rowPolicy);
         Q.d_2.U(setLocals, composer, rowLocals);
         if (composer.O || !C3.k_2.a(composer.N(), rowHash)) {
            e1.c_2.t(rowHash, composer, rowHash, setHash);
         }

         Q.d_2.U(setModifier, composer, rowMaterialized);
         // This one AccountScreen instance supplies every input field and the action button drawn
         // below.
         AccountScreen screen = AccountScreens.TextStyleBody;
         String inputLabel = E3.a_2.T0(2131755519, composer);
         d0.q_2 inputModifier = e1.c_2.z(base, 1.0F);
         Q.Y_2 input = this.inputState;
         Q.h0_2 inputMutable = (Q.h0_2) input;
         Q.O0_2 info = this.infoState;
         Q.h0_2 infoMutable = (Q.h0_2) info;
         Q.O0_2 message = this.messageState;
         Q.h0_2 messageMutable = (Q.h0_2) message;
         C3.u_2 switchAction = this.onSwitch;
         // The MenuActionHandler here is built in mode 1 and holds onSwitch together with the
         // input, info and message states.
         screen.inputField(input, inputLabel, inputModifier, new MenuActionHandler(switchAction, inputMutable, infoMutable, messageMutable, 1), composer, 24576, 0);
         String actionLabel = E3.a_2.T0(2131755538, composer);
         d0.q_2 actionModifier = androidx.compose.foundation.layout.b_2.j(base, smallSpacing, 0.0F, 0.0F, 0.0F, 14);
         Q.O0_2 action = this.actionState;
         Q.h0_2 actionMutable = (Q.h0_2) action;
         // The button's FeedbackTask holds the input, message, action and info states plus
         // onSwitch, the session and onDismiss. The button always receives true as its third
         // argument.
         FeedbackTask submit = new FeedbackTask(inputMutable, messageMutable, switchAction, actionMutable, infoMutable, this.session, this.onDismiss);
         screen.actionButton(actionLabel, actionModifier, true, false, submit, composer, 197040);
         // Closes the input row; the column stays open until the end of the method.
         composer.q(true);
         // The three branches are exclusive. A non-null Label wins over any message, and a message
         // is shown only while the info state is null. Each branch opens exactly one composer.Y
         // group so that the single composer.q(false) after them stays balanced, which is why the
         // empty branch still calls composer.Y.
         Label label = (Label) info.getValue();
         if (label != null) {
            composer.Y(-2738254);
            d0.q_2 cardModifier = androidx.compose.foundation.layout.b_2.f(SurfaceModifiers.surface(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(base, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13), 12, false, composer, 2), 10);
            z.r_2 cardPolicy = z.p_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int cardHash = composer.P;
            Q.k0_2 cardLocals = composer.n();
            d0.q_2 cardMaterialized = d0.a_2.d(composer, cardModifier);
            if (!validApplier) {
               Q.d_2.I();
               throw null;
            }
            composer.c0();
            if (composer.O) {
               composer.m(nodeFactory);
            } else {
               composer.l0();
            }

            Q.d_2.U(setPolicy, composer, cardPolicy);
            Q.d_2.U(setLocals, composer, cardLocals);
            if (composer.O || !C3.k_2.a(composer.N(), cardHash)) {
               e1.c_2.t(cardHash, composer, cardHash, setHash);
            }

            Q.d_2.U(setModifier, composer, cardMaterialized);
            composer.Y(1578924601);
            String name = label.name;
            // an empty name falls back to the default title
            String title = name.length() == 0 ? E3.a_2.T0(2131755534, composer) : name;
            composer.q(false);
            N.T0_2.b(title, null, ComposeUtils.colors(composer).textPrimary, I3.F_2.G(15), null, Q0.k_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // The second line formats its resource string with label.id and label.detail as the
            // two arguments.
            N.T0_2.b(E3.a_2.U0(2131755532, new Object[]{label.id, label.detail}, composer), androidx.compose.foundation.layout.b_2.j(base, 0.0F, 4, 0.0F, 0.0F, 13), ComposeUtils.colors(composer).textSecondary, I3.F_2.G(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            // Closes the card node; the branch group itself is closed after the if chain.
            composer.q(true);
         } else if (message.getValue() != null) {
            composer.Y(-1338852);
            Object messageValue = message.getValue();
            C3.k_2.b(messageValue);
            String text = (String) messageValue;
            d0.q_2 messageModifier = androidx.compose.foundation.layout.b_2.j(base, 0.0F, 8, 0.0F, 0.0F, 13);
            long color;
            // When actionState is true the message is drawn in textSecondary, and when it is false
            // in the error colour. The colour choice has its own group, closed right after it.
            if ((Boolean) action.getValue()) {
               composer.Y(-1129013);
               color = ComposeUtils.colors(composer).textSecondary;
            } else {
               composer.Y(-1023117);
               color = ComposeUtils.colors(composer).error;
            }

            composer.q(false);
            N.T0_2.b(text, messageModifier, color, I3.F_2.G(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
         } else {
            composer.Y(-827600);
         }

         // Closes whichever of the three branch groups was opened above.
         composer.q(false);
         d0.q_2 optionFill = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
         float largeSpacing = 8;
         d0.q_2 optionModifier = androidx.compose.foundation.layout.b_2.j(optionFill, 0.0F, largeSpacing, 0.0F, 0.0F, 13);
         z.V_2 optionPolicy = z.U_2.b(horizontalArrangement, centerVertically, composer, 48);
         int optionHash = composer.P;
         Q.k0_2 optionLocals = composer.n();
         d0.q_2 optionMaterialized = d0.a_2.d(composer, optionModifier);
         if (!validApplier) {
            Q.d_2.I();
            throw null;
         }
         composer.c0();
         if (composer.O) {
            composer.m(nodeFactory);
         } else {
            composer.l0();
         }

         Q.d_2.U(setPolicy, composer, optionPolicy);
         Q.d_2.U(setLocals, composer, optionLocals);
         if (composer.O || !C3.k_2.a(composer.N(), optionHash)) {
            e1.c_2.t(optionHash, composer, optionHash, setHash);
         }

         Q.d_2.U(setModifier, composer, optionMaterialized);
         d0.q_2 toggleSize = androidx.compose.foundation.layout.c_2.g(base, 40, 0.0F, 2);
         composer.Y(1578989031);
         Q.O0_2 checked = this.checkedState;
         // The ToggleAction is rebuilt only when composer.g(checked) is true or composer.N()
         // returns the Q.m_2.a marker. Otherwise the instance kept from an earlier pass is reused.
         boolean checkedChanged = composer.g(checked);
         Object toggleCached = composer.N();
         if (checkedChanged || toggleCached == Q.m_2.a) {
            Q.h0_2 checkedMutable = (Q.h0_2) checked;
            toggleCached = new ToggleAction(checkedMutable, 3);
            composer.i0(toggleCached);
         }

         B3.a_2 toggle = (B3.a_2) toggleCached;
         composer.q(false);
         d0.q_2 toggleModifier = androidx.compose.foundation.a_2.d(7, toggle, toggleSize, null, false);
         z.V_2 togglePolicy = z.U_2.b(horizontalArrangement, centerVertically, composer, 48);
         int toggleHash = composer.P;
         Q.k0_2 toggleLocals = composer.n();
         d0.q_2 toggleMaterialized = d0.a_2.d(composer, toggleModifier);
         if (!validApplier) {
            Q.d_2.I();
            throw null;
         }
         composer.c0();
         if (composer.O) {
            composer.m(nodeFactory);
         } else {
            composer.l0();
         }

         Q.d_2.U(setPolicy, composer, togglePolicy);
         Q.d_2.U(setLocals, composer, toggleLocals);
         if (composer.O || !C3.k_2.a(composer.N(), toggleHash)) {
            e1.c_2.t(toggleHash, composer, toggleHash, setHash);
         }

         Q.d_2.U(setModifier, composer, toggleMaterialized);
         // The toggle control and its caption both sit in this row, and the control reads
         // checkedState directly.
         N.t_2.a((Boolean) checked.getValue(), null, null, false, null, null, composer, 48, 60);
         N.T0_2.b(E3.a_2.T0(2131755503, composer), null, ComposeUtils.colors(composer).textPrimary, I3.F_2.G(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
         composer.q(true);
         composer.Y(1579010727);
         // The hint field exists only while checkedState is false. Its group is opened even when
         // the field is not drawn, so the composer.q(false) below always has a matching
         // composer.Y.
         if (!(Boolean) checked.getValue()) {
            String hintLabel = E3.a_2.T0(2131755530, composer);
            d0.q_2 hintModifier = androidx.compose.foundation.layout.b_2.j(e1.c_2.z(base, 1.0F), largeSpacing, 0.0F, 0.0F, 0.0F, 14);
            screen.inputField(this.hintState, hintLabel, hintModifier, null, composer, 24576, 8);
         }

         composer.q(false);
         // Closes the option row, leaving the column open for the last input field.
         composer.q(true);
         String errorLabel = E3.a_2.T0(2131755518, composer);
         d0.q_2 errorModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
         // This last field is drawn on every pass that is not skipped, whatever the checked state
         // or the status branch above.
         screen.inputField(this.errorState, errorLabel, errorModifier, null, composer, 24960, 8);
         // Closes the column opened at the start of the body.
         composer.q(true);
      }

      return unit;
   }
}
