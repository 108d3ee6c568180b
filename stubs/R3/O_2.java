// Stand-in for kotlin-reflect's SourceElement.NO_SOURCE holder under its minified name R3.O_2 (a).
package R3;

public final class O_2 implements N_2 {
    public static final O_2 a = new O_2();

    private O_2() {}
}
