// Stand-in for kotlin-reflect's JvmMemberSignature.Field under its minified name p4.d_2 (n name, o desc); a kind of app.compose.util.FontFileReader, the signature type ComposeUtils.toMethodSignature takes.
package p4;

public class d_2 extends app.compose.util.FontFileReader {
    public final String n;
    public final String o;

    public d_2(String n, String o) {
        this.n = n;
        this.o = o;
    }
}
