package proxy.util;

import app.dialog.SessionController;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;

/**
 * Shared proxy state: the pool of proxies, the data directory and controller its files go
 * through, and the cached proxy metadata. Lock order is bindLock, then the pool, then metaLock.
 */
public final class Defaults {
    public static final Defaults instance = new Defaults();
    public static final Object marker = instance;
    public static final Object value = instance;
    public static final Object DEFAULT = instance;
    public static final LinkedList pool = new LinkedList();
    public static final LinkedList proxyPool = pool;
    public static final Object bindLock = new Object();
    public static final Object metaLock = new Object();
    public static final Object invalidDateLock = new Object();
    public static final HashSet reportedInvalidDates = new HashSet();
    public static volatile String dataDir = "";
    public static volatile SessionController controller;
    public static Map metaCache;
}
