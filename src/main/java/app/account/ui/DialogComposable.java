/*
 * Keeps one shared Y.b_2 wrapping DialogButtonLambda.Variant3, created once at class
 * initialisation.
 */
package app.account.ui;

public abstract class DialogComposable {
   public static final Y.b_2 DIALOG_LAMBDA;

   static {
      DialogButtonLambda button = DialogButtonLambda.Variant3;
      DIALOG_LAMBDA = new Y.b_2(634772281, button, false);
   }
}
