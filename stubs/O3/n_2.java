// Stand-in for kotlin-reflect's StandardNames.FqNames under its minified name O3.n_2 (P kClass).
package O3;

public final class n_2 {
    public static final q4.c_2 P = new q4.c_2("kotlin.reflect.KClass");

    private n_2() {}
}
