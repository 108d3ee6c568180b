// Stand-in for kotlin-reflect's ClassId under its minified name q4.b_2: g = the package, h = the
// class name relative to it.
package q4;

public final class b_2 {
    public final c_2 packageName;
    public final c_2 relativeName;

    public b_2(c_2 packageName, c_2 relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    public c_2 g() {
        return packageName;
    }

    public c_2 h() {
        return relativeName;
    }
}
