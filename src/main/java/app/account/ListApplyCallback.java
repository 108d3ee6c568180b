package app.account;

import java.util.ArrayList;
import state.AnimationState;

/**
 * Both kinds do the same thing: the loaded accounts replace the selection's account list.
 */
public final class ListApplyCallback {
   public final int kind;
   public final AnimationState selection;

   public ListApplyCallback(AnimationState selection, int kind) {
      this.kind = kind;
      this.selection = selection;
   }

   public final void onAccountsLoaded(ArrayList accounts) {
      switch (this.kind) {
      case 0:
         this.selection.applyAccountList(accounts);
         return;
      default:
         this.selection.applyAccountList(accounts);
         return;
      }
   }
}
