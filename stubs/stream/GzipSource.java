// Stand-in for Okio's GzipSource under the readable name stream.GzipSource: the gunzipped bytes of a source.
package stream;

import java.io.IOException;

public final class GzipSource implements Source {
    public final okio.GzipSource source;

    public GzipSource(Source source) {
        this.source = new okio.GzipSource(source.okio());
    }

    @Override
    public okio.Source okio() {
        return source;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
