/*
 * Two volatile process-wide slots, so a replacement written by one thread is seen by readers on
 * other threads.
 */
package app.fight;

import app.session.GameRequestHandler;

public abstract class GlobalState {
    public static volatile LocaleInfo policy = LocaleInfo.EMPTY;
    public static volatile GameRequestHandler cache = AccountFightSupport.defaultTargetList();
}
