// Stand-in for kotlin-reflect's BitEncoding under its minified name p4.a_2 (a decodeBytes).
package p4;

public final class a_2 {
    private a_2() {}

    /** decodeBytes: the strings' characters as bytes. */
    public static byte[] a(String[] data) {
        StringBuilder joined = new StringBuilder();
        for (String part : data) joined.append(part);
        return joined.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
