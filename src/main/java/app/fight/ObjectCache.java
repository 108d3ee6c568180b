/*
 * Shared WeakHashMap; its entries drop once their keys become unreachable.
 */
package app.fight;

import java.util.WeakHashMap;

public abstract class ObjectCache {
    public static final WeakHashMap entries = new WeakHashMap<>();
}
