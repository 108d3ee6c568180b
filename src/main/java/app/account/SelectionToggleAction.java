package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import state.AnimationState;

/**
 * Kind 0 selects every item and any other kind clears the whole selection.
 */
public final class SelectionToggleAction implements Function0 {
   public final int kind;
   public final AnimationState selection;

   public SelectionToggleAction(AnimationState selection, int kind) {
      this.kind = kind;
      this.selection = selection;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0:
         this.selection.setAllSelected(true);
         return Unit.INSTANCE;
      default:
         this.selection.setAllSelected(false);
         return Unit.INSTANCE;
      }
   }
}
