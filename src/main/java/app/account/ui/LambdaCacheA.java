package app.account.ui;

/**
 * Shared static instances built once at class load and reused by every caller.
 */
public abstract class LambdaCacheA {

    public static final Y.b_2 enterLambda = new Y.b_2(-781281527, ComposeContentLambda.Variant0, false);
    public static final Y.b_2 exitLambda = new Y.b_2(289228096, DialogButtonLambda.Variant0, false);
}
