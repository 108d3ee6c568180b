// Stand-in for the minified OkHttp name A2.E_2 (Request.Builder): F/1 sets the url, u/2 method and body, e/0 builds; b is the url.
// The readable names GameNetworkUtils gives it: setUrl, setMethod, builder (the headers), build (the okhttp3.Request).
package A2;

import c5.m_2;

public final class E_2 {
    public m_2 b;
    public final core.HeaderBuilder builder = new core.HeaderBuilder();
    private final okhttp3.Request.Builder request;

    /** The int is the merged class's kind; Request.Builder is kind 6. */
    public E_2(int kind) {
        this.request = new okhttp3.Request.Builder();
    }

    E_2(A_2 from) {
        this.request = from.request.newBuilder();
        this.builder.headers.addAll(from.request.headers());
        this.b = from.b;
    }

    public void F(String url) {
        b = new m_2(okhttp3.HttpUrl.get(url));
    }

    public void u(String method, okhttp3.RequestBody body) {
        request.method(method, body);
    }

    public A_2 e() {
        return new A_2(request.url(b.url).headers(builder.headers.build()).build());
    }

    public void setUrl(String url) {
        F(url);
    }

    public void setMethod(String method, okhttp3.RequestBody body) {
        u(method, body);
    }

    public okhttp3.Request build() {
        return e().request;
    }
}
