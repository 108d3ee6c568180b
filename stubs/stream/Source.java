// Stand-in for Okio's Source under the readable name stream.Source: a closable byte source over a real okio source.
package stream;

import java.io.Closeable;

public interface Source extends Closeable {
    okio.Source okio();
}
