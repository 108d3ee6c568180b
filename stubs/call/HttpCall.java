// Stand-in for OkHttp's RealCall under the readable name call.HttpCall: executes one request on the client.
package call;

import java.io.IOException;

public final class HttpCall {
    public final http.HttpClient client;
    public final okhttp3.Request request;

    public HttpCall(http.HttpClient client, okhttp3.Request request) {
        this.client = client;
        this.request = request;
    }

    public http.Response execute() throws IOException {
        return new http.Response(client.okHttpClient().newCall(request).execute());
    }
}
