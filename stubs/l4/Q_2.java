// Stand-in for kotlin-reflect's ProtoBuf.Class under its minified name l4.Q_2.
package l4;

public final class Q_2 extends r4.l_2 {
}
