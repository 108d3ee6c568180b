/*
 * Declares one hook, onComplete, that takes nothing and returns nothing.
 */
package app.account.ui;

public interface Callback {
    void onComplete();
}
