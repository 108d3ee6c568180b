// Stand-in for kotlin-reflect's JvmMemberSignature.Method under its minified name p4.e_2 (n name, o desc).
package p4;

public class e_2 {
    public final String n;
    public final String o;

    public e_2(String n, String o) {
        this.n = n;
        this.o = o;
    }
}
