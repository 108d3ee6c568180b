// Stand-in for the minified OkHttp name c5.m_2 (HttpUrl): wraps okhttp3.HttpUrl.
package c5;

public final class m_2 {
    public final okhttp3.HttpUrl url;

    public m_2(okhttp3.HttpUrl url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
