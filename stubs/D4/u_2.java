// Stand-in for kotlin-reflect's ProtoContainer under its minified name D4.u_2 (b nameResolver).
package D4;

public abstract class u_2 {
    public final n4.f b;

    public u_2(n4.f b) {
        this.b = b;
    }
}
