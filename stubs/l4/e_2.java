// Stand-in for kotlin-reflect's ProtoBuf.Annotation.Argument under its minified name l4.e_2 (c name id, d value).
package l4;

public final class e_2 {
    public int c;
    public d_2 d;
}
