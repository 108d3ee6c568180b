package app.proxy;

import java.util.WeakHashMap;

/** Weakly keyed cache of the proxy health checks; GameNetworkUtils reads it before each check. */
public final class ProxyCache {
    public static final WeakHashMap entries = new WeakHashMap();

    private ProxyCache() {
    }
}
