// Stand-in for the minified OkHttp name c5.q_2 (OkHttpClient, read as http.HttpClient): built from a c5.p_2, a/0 gives a builder copy.
package c5;

import java.util.concurrent.TimeUnit;

public final class q_2 implements http.HttpClient {
    private final p_2 settings;
    public final okhttp3.OkHttpClient client;

    public q_2(p_2 builder) {
        settings = a(builder);
        okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder()
                .retryOnConnectionFailure(builder.f)
                .followRedirects(builder.h)
                .callTimeout(builder.w, TimeUnit.MILLISECONDS)
                .connectTimeout(builder.x, TimeUnit.MILLISECONDS)
                .readTimeout(builder.y, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.z, TimeUnit.MILLISECONDS);
        if (builder.proxy != null) {
            real.proxy(builder.proxy);
        }
        if (builder.a != null) {
            real.dispatcher(builder.a.dispatcher);
        }
        if (builder.b != null) {
            real.connectionPool(builder.b.pool);
        }
        for (n_2 interceptor : builder.c) {
            real.addInterceptor(chain -> interceptor.a(new h5.f(chain)).response);
        }
        client = real.build();
    }

    public p_2 a() {
        return a(settings);
    }

    /**
     * Copies only these ten settings, since the stub builder has no others; OkHttp's newBuilder
     * also carries over the rest, such as network interceptors, cookie jar and cache.
     */
    private static p_2 a(p_2 from) {
        p_2 copy = new p_2();
        copy.a = from.a;
        copy.b = from.b;
        copy.c.addAll(from.c);
        copy.f = from.f;
        copy.h = from.h;
        copy.w = from.w;
        copy.x = from.x;
        copy.y = from.y;
        copy.z = from.z;
        copy.proxy = from.proxy;
        return copy;
    }

    @Override
    public okhttp3.OkHttpClient okHttpClient() {
        return client;
    }
}
