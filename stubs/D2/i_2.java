// Stand-in for the minified OkHttp name D2.i_2 (RealConnectionPool): built on a task runner from a keep-alive duration.
package D2;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.connection.RealConnectionPool;

public final class i_2 {
    public final RealConnectionPool pool;

    public i_2(f5.d_2 taskRunner, int keepAlive, TimeUnit unit) {
        this.pool = new RealConnectionPool(taskRunner.runner, 5, keepAlive, unit);
    }
}
