// Stand-in for kotlin-reflect's JvmMemberSignature.Method under its minified name p4.e_2 (n name, o desc); a kind of app.compose.util.FontFileReader, the signature type ComposeUtils.toMethodSignature takes.
package p4;

public class e_2 extends app.compose.util.FontFileReader {
    public final String n;
    public final String o;

    public e_2(String n, String o) {
        this.n = n;
        this.o = o;
    }
}
