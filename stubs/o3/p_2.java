// Stand-in for kotlin.Unit under its minified name o3.p_2 (a = INSTANCE); a type of its own, since kotlin.Unit is final
// and the code declares locals of this type.
package o3;

public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {}

    @Override
    public String toString() { return "kotlin.Unit"; }
}
