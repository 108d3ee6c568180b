// Stand-in for kotlin-reflect's CompanionObjectMapping under its minified name O3.d_2 (a the class ids whose companions map to built-ins).
package O3;

public final class d_2 {
    public static final java.util.LinkedHashSet a = new java.util.LinkedHashSet();

    static {
        for (String name : new String[]{"Char", "Byte", "Short", "Int", "Float", "Long", "Double", "String", "Enum"}) {
            a.add(new q4.b_2(new q4.c_2("kotlin"), new q4.c_2(name)));
        }
    }

    private d_2() {}
}
