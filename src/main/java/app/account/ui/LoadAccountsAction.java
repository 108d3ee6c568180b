/*
 * Invoked with no arguments, this filters the stored account list with the flag true, an empty
 * filter text and includeEmpty. It then passes the result, with mode and showAll, to
 * AccountScreen.dispatchOp on the same SessionHolder.
 */
package app.account.ui;

import java.util.ArrayList;
import java.util.List;

public final class LoadAccountsAction implements B3.a_2 {
   public final SessionHolder host;
   public final List accounts;
   public final boolean includeEmpty;
   public final int mode;
   public final boolean showAll;

   public LoadAccountsAction(SessionHolder host, List accounts, boolean includeEmpty, int mode, boolean showAll) {
      this.host = host;
      this.accounts = accounts;
      this.includeEmpty = includeEmpty;
      this.mode = mode;
      this.showAll = showAll;
   }

   @Override
   public final Object e() {
      SessionHolder holder = this.host;
      holder.getBridge();
      ArrayList list = AccountScreen.filterAccounts(this.accounts, true, "", this.includeEmpty);
      // A null result from filterAccounts means nothing is dispatched, while an empty but non-null
      // list is still dispatched.
      if (list != null) {
         AccountScreen.dispatchOp(holder, this.mode, list, this.showAll);
      }

      return o3.p_2.a;
   }
}
