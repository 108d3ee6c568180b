// Stand-in for the minified OkHttp name g5.h_2 (RealCall): c/0 executes the request.
package g5;

import A2.A_2;
import c5.q_2;
import c5.u_2;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class h_2 {
    private final okhttp3.Call call;

    public h_2(q_2 client, A_2 request) {
        this.call = client.client.newCall(request.request);
    }

    public u_2 c() {
        try {
            return new u_2(call.execute());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
