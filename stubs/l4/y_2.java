// Stand-in for kotlin-reflect's ProtoBuf.Function under its minified name l4.y_2.
package l4;

public final class y_2 extends r4.l_2 {
}
