// Stand-in for OkHttp's ResponseBody under the readable name http.ResponseBody: its byte source, or all its bytes.
package http;

import java.io.IOException;

public final class ResponseBody {
    public final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public stream.Source source() {
        return new stream.RealBufferedSource(body.source());
    }

    public byte[] bytes() throws IOException {
        return body.bytes();
    }
}
