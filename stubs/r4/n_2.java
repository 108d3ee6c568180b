// Stand-in for kotlin-reflect's protobuf GeneratedExtension under its minified name r4.n_2 (the extension number).
package r4;

public final class n_2 {
    public final int number;

    public n_2(int number) {
        this.number = number;
    }
}
