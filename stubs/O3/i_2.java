// Stand-in for kotlin-reflect's KotlinBuiltIns under its minified name O3.i_2 (e the "value" name; b
// isConstructedFromGivenClass; e anyType, f arrayElementType).
package O3;

public class i_2 {
    public static final q4.f e = q4.f.e("value");

    /** isConstructedFromGivenClass: the class's name is fqName's last segment. */
    public static boolean b(R3.e_2 descriptor, q4.c_2 fqName) {
        String name = descriptor.getName().c();
        return fqName.a.equals(name) || fqName.a.endsWith("." + name);
    }

    /** isPrimitiveType: the stand-in keeps no built-in types, so none is primitive. */
    public static boolean F(H4.w_2 type) {
        return false;
    }

    /** anyType: the stand-in keeps no built-in types, so there is none. */
    public H4.A_2 e() {
        return null;
    }

    /** getArrayElementType: none, as the stand-in's types carry no arguments. */
    public H4.w_2 f(H4.w_2 arrayType) {
        return null;
    }
}
