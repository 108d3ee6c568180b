package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that calls WeightedButton again with the captured arguments, weight included.
 */
public final class SizedContentLambda implements Function2 {
   public final DrugLabels labels;
   public final String text;
   public final ProxyAction action;
   public final float weight;
   public final boolean enabled;
   public final q0.e_2 icon;
   public final Function0 onClick;
   public final int changed;
   public final int defaults;

   public SizedContentLambda(DrugLabels labels, String text, ProxyAction action, float weight, boolean enabled, q0.e_2 icon, Function0 onClick, int changed, int defaults) {
      this.labels = labels;
      this.text = text;
      this.action = action;
      this.weight = weight;
      this.enabled = enabled;
      this.icon = icon;
      this.onClick = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Q.q_2 composer = (Q.q_2) composerArg;
      // Forces on the lowest bit of the captured changed flags and ignores changedArg. The
      // defaults are passed through unchanged.
      int flags = Q.d_2.X(this.changed | 1);
      Function0 onClick = this.onClick;
      int defaults = this.defaults;
      this.labels.WeightedButton(this.text, this.action, this.weight, this.enabled, this.icon, onClick, composer, flags, defaults);
      return Unit.INSTANCE;
   }
}
