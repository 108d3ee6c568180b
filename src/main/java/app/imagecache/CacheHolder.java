/*
 * Owns a single t_2 instance, created fresh with each holder.
 */
package app.imagecache;

import r.t_2;

public final class CacheHolder {
    public final t_2 cache;

    public CacheHolder() {
        this.cache = new t_2();
    }
}
