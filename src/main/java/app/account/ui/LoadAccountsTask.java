/*
 * Filters the account list by the text currently held in the filter state, with the flag false and
 * includeAll. When a list comes back, it removes the bulletin handle and passes the list to
 * AccountScreen.dispatchOp with mode and showAll.
 */
package app.account.ui;

import app.bulletin.BulletinHandle;

import java.util.ArrayList;
import java.util.List;

public final class LoadAccountsTask implements B3.a_2 {
   public final SessionHolder host;
   public final List accounts;
   public final Q.Y_2 filter;
   public final boolean includeAll;
   public final BulletinHandle handle;
   public final int mode;
   public final boolean showAll;

   public LoadAccountsTask(SessionHolder host, List accounts, Q.h0_2 filter, boolean includeAll, BulletinHandle handle, int mode, boolean showAll) {
      this.host = host;
      this.accounts = accounts;
      this.filter = filter;
      this.includeAll = includeAll;
      this.handle = handle;
      this.mode = mode;
      this.showAll = showAll;
   }

   @Override
   public final Object e() {
      SessionHolder holder = this.host;
      holder.getBridge();
      String value = (String) this.filter.getValue();
      ArrayList list = AccountScreen.filterAccounts(this.accounts, false, value, this.includeAll);
      if (list != null) {
         // The handle is removed before dispatching, and only when filtering returned a list; a
         // null result leaves the handle in place.
         this.handle.remove();
         AccountScreen.dispatchOp(holder, this.mode, list, this.showAll);
      }

      return o3.p_2.a;
   }
}
