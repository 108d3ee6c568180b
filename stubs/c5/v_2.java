// Stand-in for the minified OkHttp name c5.v_2 (ResponseBody): g/0 is string().
package c5;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class v_2 {
    public final okhttp3.ResponseBody body;

    public v_2(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public String g() {
        try {
            return body.string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
