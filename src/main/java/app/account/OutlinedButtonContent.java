package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button content made of an optional icon followed by single-line text. Kind 0 uses 12sp text and
 * any other kind 11sp, and nothing else differs.
 */
public final class OutlinedButtonContent implements Function3 {
   public final int kind;
   public final q0.e_2 icon;
   public final String text;

   public OutlinedButtonContent(q0.e_2 icon, String text, int kind) {
      this.kind = kind;
      this.icon = icon;
      this.text = text;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      switch (this.kind) {
      case 0: {
         Q.q_2 composer = (Q.q_2) composerArg;
         int changed = ((Number) changedArg).intValue();
         // nothing changed and the composer may skip: reuse the previous content
         if ((changed & 0x11) == 16 && composer.D()) {
            composer.S();
         } else {
            // The icon branch sits between Y with a fixed key and q(false). Keep both calls paired
            // when changing this branch.
            composer.Y(-1737596640);
            q0.e_2 icon = this.icon;
            // With no icon, both the icon and the 3-unit element after it are skipped, so the text
            // starts at the edge.
            if (icon != null) {
               d0.n_2 modifier = d0.n_2.b;
               N.H_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 12), 0L, composer, 432, 8);
               z.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(modifier, 3));
            }
            composer.q(false);
            long fontSize = I3.F_2.G(12);
            Q0.k_2 fontWeight = Q0.k_2.d;
            N.T0_2.b(this.text, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                  199680, 3072, 122838);
         }
         return Unit.INSTANCE;
      }
      default: {
         Q.q_2 composer = (Q.q_2) composerArg;
         int changed = ((Number) changedArg).intValue();
         // nothing changed and the composer may skip: reuse the previous content
         if ((changed & 0x11) == 16 && composer.D()) {
            composer.S();
         } else {
            composer.Y(197111576);
            q0.e_2 icon = this.icon;
            if (icon != null) {
               d0.n_2 modifier = d0.n_2.b;
               N.H_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 12), 0L, composer, 432, 8);
               z.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(modifier, 3));
            }
            composer.q(false);
            long fontSize = I3.F_2.G(11);
            Q0.k_2 fontWeight = Q0.k_2.d;
            N.T0_2.b(this.text, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                  199680, 3072, 122838);
         }
         return Unit.INSTANCE;
      }
      }
   }
}
