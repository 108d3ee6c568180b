// Stand-in for kotlin-reflect's KPropertyImpl under its minified name L3.i0_2 (s the lazy Java field).
package L3;

public final class i0_2 {
    public final kotlin.Lazy s;

    public i0_2(kotlin.Lazy s) {
        this.s = s;
    }
}
