// Stand-in for kotlin-reflect's ProtoBuf.Property under its minified name l4.G_2.
package l4;

public final class G_2 extends r4.l_2 {
}
