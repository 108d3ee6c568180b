// Stand-in for kotlin-reflect's ProtoBuf.Constructor under its minified name l4.l_2.
package l4;

public final class l_2 extends r4.l_2 {
}
