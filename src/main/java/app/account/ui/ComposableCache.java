/*
 * Holds two Y.b_2 instances built once when the class is initialised. Each pairs a fixed integer
 * key with one lambda variant, so every use shares the same objects.
 */
package app.account.ui;

public abstract class ComposableCache {
   public static final Y.b_2 ALERT_DIALOG_LAMBDA;
   public static final Y.b_2 CONFIRM_DIALOG_LAMBDA;

   static {
      ComposeContentLambda content = ComposeContentLambda.Variant1;
      ALERT_DIALOG_LAMBDA = new Y.b_2(-101395187, content, false);
      DialogButtonLambda button = DialogButtonLambda.Variant2;
      CONFIRM_DIALOG_LAMBDA = new Y.b_2(1262414210, button, false);
   }
}
