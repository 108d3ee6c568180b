// Stand-in for the minified OkHttp name Q2.b_2 (ConnectionPool): built from a keep-alive duration.
package Q2;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    public final okhttp3.ConnectionPool pool;

    public b_2(int keepAlive, TimeUnit unit) {
        this.pool = new okhttp3.ConnectionPool(5, keepAlive, unit);
    }
}
