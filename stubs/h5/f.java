// Stand-in for the minified OkHttp name h5.f (RealInterceptorChain): e is the request, b/1 proceeds with a request.
package h5;

import A2.A_2;
import c5.u_2;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class f {
    public final A_2 e;
    private final okhttp3.Interceptor.Chain chain;

    public f(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.e = new A_2(chain.request());
    }

    public u_2 b(A_2 request) {
        try {
            return new u_2(chain.proceed(request.request));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
