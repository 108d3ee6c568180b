// Stand-in for kotlin-reflect's ProtoBuf.TypeParameter under its minified name l4.W_2.
package l4;

public final class W_2 extends r4.l_2 {
}
