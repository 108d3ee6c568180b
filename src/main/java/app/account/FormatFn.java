package app.account;

import app.fairy.RecordInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import state.AnimationState;

/**
 * Kind 0 maps an Integer index to that item's name. Any other kind takes a Boolean, applies it to
 * every item's selection and returns Unit.
 */
public final class FormatFn implements Function1 {
   public final int kind;
   public final AnimationState selection;

   public FormatFn(AnimationState selection, int kind) {
      this.kind = kind;
      this.selection = selection;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
      case 0: {
         int index = (Integer) value;
         return ((RecordInfo) ((b0.q_2) this.selection.items).get(index)).name;
      }
      default: {
         boolean selected = (Boolean) value;
         this.selection.setAllSelected(selected);
         return Unit.INSTANCE;
      }
      }
   }
}
