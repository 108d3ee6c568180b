// Stand-in for kotlin-reflect's ReflectClassUtil under its minified name X3.d_2 (a classId of a Java class).
package X3;

public final class d_2 {
    private d_2() {}

    /** classId: the package and the nested class names joined by dots. */
    public static q4.b_2 a(Class klass) {
        String name = klass.getName();
        int dot = name.lastIndexOf('.');
        String packageName = dot < 0 ? "" : name.substring(0, dot);
        return new q4.b_2(new q4.c_2(packageName), new q4.c_2(name.substring(dot + 1).replace('$', '.')));
    }
}
