// Stand-in for kotlin-reflect's ByteValue under its minified name v4.d_2.
package v4;

public final class d_2 extends g_2 {
    public d_2(byte value) {
        super(value);
    }
}
