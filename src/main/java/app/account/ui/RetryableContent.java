/*
 * Redraws one AccountScreen text composable for a stored tag: mode 0 calls showTitleText, and any
 * other mode calls showMessage.
 */
package app.account.ui;

public final class RetryableContent implements B3.n_2 {
   public final int mode;
   public final AccountScreen content;
   public final String tag;
   public final int flags;

   public RetryableContent(AccountScreen content, String tag, int flags, int mode) {
      this.mode = mode;
      this.content = content;
      this.tag = tag;
      this.flags = flags;
   }

   @Override
   public final Object x(Object o, Object o1) {
      int currentMode = this.mode;
      Q.q_2 composer = (Q.q_2) o;
      ((Integer) o1).intValue();
      switch (currentMode) {
         case 0: {
            // Bit 1 is always set before the flags go through Q.d_2.X; for example, stored flags 4
            // go in as 5.
            int updatedFlags = Q.d_2.X(this.flags | 1);
            this.content.showTitleText(this.tag, composer, updatedFlags);
            return o3.p_2.a;
         }
         default: {
            int updatedFlags = Q.d_2.X(this.flags | 1);
            this.content.showMessage(this.tag, composer, updatedFlags);
            return o3.p_2.a;
         }
      }
   }
}
