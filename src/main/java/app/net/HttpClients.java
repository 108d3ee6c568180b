/*
 * Builds one shared client at class load from a configured dispatcher and pool, plus a concurrent
 * map. fallbackClient and secondaryClient are not set here and stay null until assigned.
 */
package app.net;

import c5.p_2;
import c5.q_2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public abstract class HttpClients {
    public static final q_2 client;
    public static final ConcurrentHashMap cache;
    public static q_2 fallbackClient;
    public static q_2 secondaryClient;

    static {
        T1.c_2 dispatcher = new T1.c_2();
        // Field b is written under the dispatcher's own monitor before n and p are called.
        synchronized (dispatcher) {
            dispatcher.b = 96;
        }
        dispatcher.n();
        dispatcher.p();
        Q2.b_2 pool = new Q2.b_2(32, TimeUnit.MINUTES);
        p_2 builder = new p_2();
        builder.a = dispatcher;
        builder.b = pool;

        client = new q_2(builder);
        cache = new ConcurrentHashMap<>();
    }
}
