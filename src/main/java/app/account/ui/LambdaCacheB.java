package app.account.ui;

/**
 * Single static instance created at class load and shared by every caller.
 */
public abstract class LambdaCacheB {

    public static final Y.b_2 lambdaCache = new Y.b_2(-345399224, DialogButtonLambda.Variant1, false);
}
