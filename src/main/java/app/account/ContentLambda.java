package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that calls WeightedChip again with the arguments captured when it was built.
 */
public final class ContentLambda implements Function2 {
   public final DrugLabels labels;
   public final String text;
   public final ProxyAction action;
   public final boolean enabled;
   public final q0.e_2 icon;
   public final Function0 onClick;
   public final int changed;

   public ContentLambda(DrugLabels labels, String text, ProxyAction action, boolean enabled, q0.e_2 icon, Function0 onClick, int changed) {
      this.labels = labels;
      this.text = text;
      this.action = action;
      this.enabled = enabled;
      this.icon = icon;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Q.q_2 composer = (Q.q_2) composerArg;
      // Forces on the lowest bit of the captured changed flags and ignores the changedArg passed
      // in by the composer.
      int flags = Q.d_2.X(this.changed | 1);
      q0.e_2 icon = this.icon;
      Function0 onClick = this.onClick;
      this.labels.WeightedChip(this.text, this.action, this.enabled, icon, onClick, composer, flags);
      return Unit.INSTANCE;
   }
}
