/*
 * One static WeakHashMap whose entries disappear once their keys are no longer strongly reachable.
 */
package app.fight;

import java.util.WeakHashMap;

public abstract class WeakRegistry {
    public static final WeakHashMap cache = new WeakHashMap<>();
}
