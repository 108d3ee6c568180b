// Stand-in for kotlin-reflect's ProtoBuf.EnumEntry under its minified name l4.t_2.
package l4;

public final class t_2 extends r4.l_2 {
}
