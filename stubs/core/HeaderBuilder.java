// Stand-in for OkHttp's Headers.Builder under the readable name core.HeaderBuilder (a request builder's headers).
package core;

public final class HeaderBuilder {
    public final okhttp3.Headers.Builder headers = new okhttp3.Headers.Builder();

    public HeaderBuilder addHeader(String name, String value) {
        headers.add(name, value);
        return this;
    }
}
