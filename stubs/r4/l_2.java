// Stand-in for kotlin-reflect's protobuf GeneratedMessageLite.ExtendableMessage under its minified name r4.l_2 (k getExtension).
package r4;

public abstract class l_2 implements b_2 {
    public final java.util.Map<n_2, Object> extensions = new java.util.HashMap<>();

    /** getExtension: the value set for the extension, or null. */
    public Object k(n_2 extension) {
        return extensions.get(extension);
    }
}
