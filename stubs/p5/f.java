// Stand-in for the minified Okio name p5.f (Buffer): T/1 is writeUtf8, m/0 readUtf8; buffer is the
// real okio.Buffer for readers and writers that take one.
package p5;

public final class f {
    public final okio.Buffer buffer = new okio.Buffer();

    public f T(String text) {
        buffer.writeUtf8(text);
        return this;
    }

    public String m() {
        return buffer.readUtf8();
    }
}
