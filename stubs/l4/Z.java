// Stand-in for kotlin-reflect's ProtoBuf.ValueParameter under its minified name l4.Z.
package l4;

public final class Z extends r4.l_2 {
}
