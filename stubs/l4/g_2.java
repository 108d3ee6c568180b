// Stand-in for kotlin-reflect's ProtoBuf.Annotation under its minified name l4.g_2 (c class id, d arguments).
package l4;

public final class g_2 {
    public int c;
    public java.util.List d = new java.util.ArrayList();
}
