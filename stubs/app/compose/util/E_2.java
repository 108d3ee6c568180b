// Stand-in: the Compose statics a4.E_2 under the second minified name app.compose.util.E_2 (same class, inherited
// statics), plus kotlin-reflect's getExtensionOrNull (z) merged in.
package app.compose.util;

public final class E_2 extends a4.E_2 {
    private E_2() {}

    /** kotlin-reflect's getExtensionOrNull: the message's value for the extension, or null. */
    public static Object z(r4.l_2 message, r4.n_2 extension) {
        return message.k(extension);
    }
}
