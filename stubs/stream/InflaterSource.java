// Stand-in for Okio's InflaterSource under the readable name stream.InflaterSource: the inflated bytes of a source.
package stream;

import java.io.IOException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {
    public final okio.InflaterSource source;

    public InflaterSource(RealBufferedSource source, Inflater inflater) {
        this.source = new okio.InflaterSource(source.source, inflater);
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
