/*
 * Builds four Y.b_2 values once at class initialisation. Each wraps a different DialogButtonLambda
 * variant, Variant4 to Variant7, with its own fixed integer key and false as the third argument,
 * and callers share these instances.
 */
package app.account.ui;

public abstract class ComposableLambdas {
   public static final Y.b_2 LAMBDA_A;
   public static final Y.b_2 LAMBDA_B;
   public static final Y.b_2 LAMBDA_C;
   public static final Y.b_2 LAMBDA_D;

   static {
      DialogButtonLambda first = DialogButtonLambda.Variant4;
      LAMBDA_A = new Y.b_2(-765193869, first, false);
      DialogButtonLambda second = DialogButtonLambda.Variant5;
      LAMBDA_B = new Y.b_2(103384298, second, false);
      DialogButtonLambda third = DialogButtonLambda.Variant6;
      LAMBDA_C = new Y.b_2(-790800027, third, false);
      DialogButtonLambda fourth = DialogButtonLambda.Variant7;
      LAMBDA_D = new Y.b_2(-2046310249, fourth, false);
   }
}
