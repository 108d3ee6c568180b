// Stand-in for kotlin-reflect's ClassId under its minified name q4.b_2 (g package, h relative name, b asSingleFqName,
// f outer class id).
package q4;

public final class b_2 {
    public final c_2 packageFqName;
    public final c_2 relativeClassName;

    public b_2(c_2 packageFqName, c_2 relativeClassName) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
    }

    /** getPackageFqName */
    public c_2 g() {
        return packageFqName;
    }

    /** getRelativeClassName */
    public c_2 h() {
        return relativeClassName;
    }

    /** asSingleFqName */
    public c_2 b() {
        return packageFqName.a.isEmpty() ? relativeClassName : new c_2(packageFqName.a + "." + relativeClassName.a);
    }

    /** outerClassId: the class id without its innermost name, or null for a top-level class. */
    public b_2 f() {
        int dot = relativeClassName.a.lastIndexOf('.');
        return dot < 0 ? null : new b_2(packageFqName, new c_2(relativeClassName.a.substring(0, dot)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).b().equals(b());
    }

    @Override
    public int hashCode() {
        return b().hashCode();
    }

    @Override
    public String toString() {
        return packageFqName.a.replace('.', '/') + "/" + relativeClassName.a;
    }
}
