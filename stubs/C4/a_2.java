// Stand-in for kotlin-reflect's SerializerExtensionProtocol under its minified name C4.a_2 (the annotation extensions of each message kind).
package C4;

public class a_2 {
    public r4.n_2 b;
    public r4.n_2 c;
    public r4.n_2 d;
    public r4.n_2 e;
    public r4.n_2 f;
    public r4.n_2 g;
    public r4.n_2 h;
    public r4.n_2 i;
    public r4.n_2 j;
    public r4.n_2 k;
    public r4.n_2 l;
    public r4.n_2 m;
    public r4.n_2 n;
    public r4.n_2 o;
    public r4.n_2 p;
}
