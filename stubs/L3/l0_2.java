// Stand-in for kotlin-reflect's KTypeImpl under its minified name L3.l0_2 (b computeJavaType).
package L3;

public class l0_2 {
    public p0_2 b;
}
