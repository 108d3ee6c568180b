/*
 * Holds two process-wide raw HashMaps created when the class loads.
 */
package app.net;

import java.util.HashMap;

public abstract class HashMapRegistry {
    public static final HashMap entriesA = new HashMap();
    public static final HashMap entriesB = new HashMap();
}
