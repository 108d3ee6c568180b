/*
 * Builds the account form dialog for a BulletinHandle. It resolves the title and button texts,
 * caches a dismiss action and a confirm FeedbackTask on the composer, and passes them with an
 * AccountDialogContent body to DialogComponents.alertDialog. The confirm action is rebuilt
 * whenever the composer reports a change in any state it captures, the session, the account list
 * or the handle.
 */
package app.account.ui;

import app.bulletin.BulletinHandle;
import app.bulletin.DialogComponents;
import app.bulletin.FeedbackTask;

import java.util.List;

public final class AccountFormContent implements B3.o_2 {
   public final Q.Y_2 errorState;
   public final Q.Y_2 loadingState;
   public final SessionHolder session;
   public final List accounts;
   public final Q.Y_2 nameState;
   public final Q.Y_2 passwordState;
   public final Q.Y_2 rememberState;
   public final C3.s_2 onSubmit;
   public final Q.Y_2 selectedState;
   public final Q.Y_2 hintState;
   public final C3.u_2 onChange;

   public AccountFormContent(Q.h0_2 errorState, Q.h0_2 loadingState, SessionHolder session, List accounts, Q.h0_2 nameState, Q.h0_2 passwordState, Q.h0_2 rememberState, C3.s_2 onSubmit, Q.h0_2 selectedState, Q.h0_2 hintState, C3.u_2 onChange) {
      this.errorState = errorState;
      this.loadingState = loadingState;
      this.session = session;
      this.accounts = accounts;
      this.nameState = nameState;
      this.passwordState = passwordState;
      this.rememberState = rememberState;
      this.onSubmit = onSubmit;
      this.selectedState = selectedState;
      this.hintState = hintState;
      this.onChange = onChange;
   }

   @Override
   public final Object v(Object o, Object o1, Object o2) {
      BulletinHandle handle = (BulletinHandle) o;
      runtime.Composer composer = (runtime.Composer) o1;
      int changed = ((Number) o2).intValue();
      C3.k_2.e(handle, "handle");
      // When the caller left the handle bits (mask 6) at zero, they are filled from
      // composer.g(handle): 4 if it returns true, otherwise 2. For example, changed 0 becomes 4 or
      // 2, and masking with 14 later yields 4 only in the first case.
      if ((changed & 6) == 0) {
         changed |= composer.g(handle) ? 4 : 2;
      }

      // Only composer.S() runs when masking with 19 gives 18 and composer.D() is true, as with
      // changed 18. A handle change sets bit 4, which rules this path out.
      if ((changed & 19) == 18 && composer.D()) {
         composer.S();
      } else {
         String title = E3.a_2.T0(2131755533, composer);
         String confirmText = E3.a_2.T0(2131755356, composer);
         String dismissText = E3.a_2.T0(2131755541, composer);
         Q.O0_2 error = this.errorState;
         Object errorValue = error.getValue();
         Q.O0_2 loading = this.loadingState;
         // Confirm is enabled only while errorState holds a non-null value and loadingState is
         // false.
         boolean confirmEnabled = errorValue != null && !(Boolean) loading.getValue();
         composer.Y(-2064011320);
         int handleBits = changed & 14;
         boolean handleChanged = handleBits == 4;
         Object dismissCached = composer.N();
         Q.T_2 empty = Q.m_2.a;
         // The dismiss ActionRunner2 captures only the handle. It is rebuilt only when the handle
         // bits read 4 or composer.N() returns the Q.m_2.a marker.
         if (handleChanged || dismissCached == empty) {
            dismissCached = new ActionRunner2(handle, 9);
            composer.i0(dismissCached);
         }

         functions.ClickAction dismissAction = (functions.ClickAction) dismissCached;
         composer.q(false);
         composer.Y(-2063995964);
         // The non-short-circuit | makes every composer.g and composer.i call run on each pass,
         // whatever the earlier results were.
         boolean invalid = composer.g(error) | composer.i(this.session) | composer.i(this.accounts);
         Q.Y_2 name = this.nameState;
         invalid |= composer.g(name);
         Q.Y_2 password = this.passwordState;
         invalid = invalid | composer.g(password) | handleBits == 4;
         Q.Y_2 remember = this.rememberState;
         invalid |= composer.g(remember);
         Object confirmCached = composer.N();
         if (invalid || confirmCached == empty) {
            FeedbackTask confirm = new FeedbackTask((Q.h0_2) error, this.session, this.accounts, (Q.h0_2) name, (Q.h0_2) password, handle, (Q.h0_2) remember);
            composer.i0(confirm);
            confirmCached = confirm;
         }

         functions.ClickAction confirmAction = (functions.ClickAction) confirmCached;
         composer.q(false);
         // The arguments are matched by position. onSubmit becomes the body's onDismiss,
         // errorState its infoState, selectedState its messageState, loadingState its actionState
         // and rememberState its errorState. hintState becomes its inputState, onChange its
         // onSwitch, nameState its checkedState and passwordState its hintState.
         AccountDialogContent content = new AccountDialogContent(this.onSubmit, (Q.h0_2) error, (Q.h0_2) this.selectedState, (Q.h0_2) loading, (Q.h0_2) remember, (Q.h0_2) this.hintState, this.onChange, this.session, (Q.h0_2) name, (Q.h0_2) password);
         DialogComponents.alertDialog(dismissAction, title, confirmText, null, dismissText, confirmAction, confirmEnabled, false, null, null, true, false, null, Y.g_2.c(1260629993, content, composer), composer, 12582912, 3078, 6920);
      }

      return o3.p_2.a;
   }
}
