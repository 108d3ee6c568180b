// Stand-in for the minified OkHttp name A2.E_2 (Request.Builder): F/1 sets the url, u/2 method and body, e/0 builds; b is the url.
package A2;

import c5.m_2;

public final class E_2 {
    public m_2 b;
    private final okhttp3.Request.Builder builder;

    /** The int is the merged class's kind; Request.Builder is kind 6. */
    public E_2(int kind) {
        this.builder = new okhttp3.Request.Builder();
    }

    E_2(A_2 from) {
        this.builder = from.request.newBuilder();
        this.b = from.b;
    }

    public void F(String url) {
        b = new m_2(okhttp3.HttpUrl.get(url));
    }

    public void u(String method, okhttp3.RequestBody body) {
        builder.method(method, body);
    }

    public A_2 e() {
        return new A_2(builder.url(b.url).build());
    }
}
