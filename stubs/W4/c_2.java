// Stand-in for a flow collector wrapper under its minified name W4.c_2: hands each value to the
// downstream collector through the transform, with the flag reference the operator keeps.
package W4;

public final class c_2 implements f {
    public final C3.s_2 a;
    public final f b;
    public final B3.n_2 c;

    public c_2(C3.s_2 flag, f downstream, B3.n_2 transform) {
        this.a = flag;
        this.b = downstream;
        this.c = transform;
    }
}
