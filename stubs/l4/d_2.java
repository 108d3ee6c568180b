// Stand-in for kotlin-reflect's ProtoBuf.Annotation.Argument.Value under its minified name l4.d_2.
package l4;

public final class d_2 {
    /** type */
    public c_2 c;
    /** intValue (also chars and booleans) */
    public long d;
    /** floatValue */
    public float e;
    /** doubleValue */
    public double f_2;
    /** stringValue id */
    public int g;
    /** classId id */
    public int h;
    /** enumValueId */
    public int s;
    /** annotation */
    public g_2 t;
    /** arrayElements */
    public java.util.List u = new java.util.ArrayList();
    /** arrayDimensionCount */
    public int v;
    /** flags */
    public int w;
}
