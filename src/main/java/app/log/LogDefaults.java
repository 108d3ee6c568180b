/*
 * Exposes one shared BoundedCache, built with the argument 2, as defaultSink.
 */
package app.log;

import cache.BoundedCache;

public abstract class LogDefaults {
   public static final BoundedCache defaultSink = new BoundedCache(2);
}
