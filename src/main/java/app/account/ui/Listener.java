/*
 * Declares one hook, onChange, that receives a Request and returns nothing.
 */
package app.account.ui;

import app.fairy.Request;

public interface Listener {
    void onChange(Request request);
}
