package app.proxy;

import com.caltavik.xiyou.account.ProxyItem;
import com.caltavik.xiyou.account.UserData;

import proxy.util.ProxyPoolUtil;

/**
 * The proxy a proxied account logs in through.
 */
public final class ProxyPool {
    private ProxyPool() {
    }

    /**
     * The user's proxy while it is set and not expired; otherwise it is replaced from the pool.
     * Null when the pool has none left.
     */
    public static ProxyItem ensureUsable(UserData userData) {
        long now = System.currentTimeMillis();
        ProxyItem current = userData.getProxyItem();
        if (current != null && !ProxyPoolUtil.isProxyExpired(current, now)) {
            return current;
        }
        return ProxyPoolUtil.replaceProxyForUser(userData, current, now);
    }
}
