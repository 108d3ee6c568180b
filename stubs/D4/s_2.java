// Stand-in for kotlin-reflect's ProtoContainer.Class under its minified name D4.s_2 (e the class proto).
package D4;

public final class s_2 extends u_2 {
    public final l4.Q_2 e;

    public s_2(l4.Q_2 e, n4.f b) {
        super(b);
        this.e = e;
    }
}
