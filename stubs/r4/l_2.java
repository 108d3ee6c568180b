// Stand-in for protobuf's GeneratedMessageLite.ExtendableMessage under its minified name r4.l_2 (a extensions;
// k getExtension, l hasExtension, p verifyExtensionContainingType).
package r4;

public abstract class l_2 implements b_2 {
    public final i_2 a = new i_2();

    /** getExtension: the value set for the extension, or null. */
    public Object k(n_2 extension) {
        Object value = a.a.get(extension.d);
        return value == null ? null : extension.a(value);
    }

    /** hasExtension */
    public boolean l(n_2 extension) {
        return a.a.containsKey(extension.d);
    }

    /** verifyExtensionContainingType: the stand-in's extensions belong to any message. */
    public void p(n_2 extension) {
    }
}
