// Stand-in for the minified OkHttp name c5.u_2 (Response): d is the code, g the body, a/2 a header.
package c5;

import java.io.Closeable;

public final class u_2 implements Closeable {
    public final okhttp3.Response response;
    public final int d;
    public final v_2 g;

    public u_2(okhttp3.Response response) {
        this.response = response;
        this.d = response.code();
        this.g = response.body() == null ? null : new v_2(response.body());
    }

    public static String a(u_2 response, String name) {
        return response.response.header(name);
    }

    @Override
    public void close() {
        response.close();
    }
}
