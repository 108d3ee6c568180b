// Stand-in for the minified OkHttp name c5.l_2 (HttpUrl.Builder): e/2 parses a link against a base, a/0 builds it.
package c5;

public final class l_2 {
    private okhttp3.HttpUrl resolved;

    public void e(m_2 base, String link) {
        resolved = base == null ? okhttp3.HttpUrl.get(link) : base.url.resolve(link);
        if (resolved == null) {
            throw new IllegalArgumentException("unparsable url: " + link);
        }
    }

    public m_2 a() {
        return resolved == null ? null : new m_2(resolved);
    }
}
