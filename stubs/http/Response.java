// Stand-in for OkHttp's Response under the readable name http.Response: code, body, header lookup; closing closes the body.
package http;

import java.io.Closeable;

public final class Response implements Closeable {
    public final okhttp3.Response response;
    public final int code;
    public final ResponseBody body;

    public Response(okhttp3.Response response) {
        this.response = response;
        this.code = response.code();
        this.body = response.body() == null ? null : new ResponseBody(response.body());
    }

    public static String header(Response response, String name) {
        return response.response.header(name);
    }

    @Override
    public void close() {
        response.close();
    }
}
