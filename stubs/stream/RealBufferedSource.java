// Stand-in for Okio's buffered source under the readable name stream.RealBufferedSource.
package stream;

import java.io.IOException;

public final class RealBufferedSource implements Source {
    public final okio.BufferedSource source;

    public RealBufferedSource(okio.Source source) {
        this.source = okio.Okio.buffer(source);
    }

    public RealBufferedSource(Source source) {
        this(source.okio());
    }

    public byte[] readByteArray() throws IOException {
        return source.readByteArray();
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
