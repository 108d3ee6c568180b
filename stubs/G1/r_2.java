// Stand-in for kotlinx.coroutines.internal.Symbol under its minified name G1.r_2: a named marker object.
package G1;

public final class r_2 {
    public final String a;

    public r_2(String symbol) {
        this.a = symbol;
    }

    @Override
    public String toString() {
        return "<" + a + '>';
    }
}
