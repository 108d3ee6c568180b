// Stand-in for the minified OkHttp name c5.p_2 (OkHttpClient.Builder): a dispatcher, b pool, c interceptors, f retry on failure,
// h follow redirects, w/x/y/z call/connect/read/write timeouts in milliseconds, proxy the proxy to go through (none when null).
package c5;

import java.util.ArrayList;

public final class p_2 {
    public T1.c_2 a;
    public Q2.b_2 b;
    public final ArrayList<n_2> c = new ArrayList<>();
    public boolean f = true;
    public boolean h = true;
    public int w;
    public int x = 10_000;
    public int y = 10_000;
    public int z = 10_000;
    public java.net.Proxy proxy;
}
