// Stand-in for Compose's text segment finder interface under its minified name N0.e_2: the boundary
// before (A, w) and after (x, z) an offset, -1 when there is none.
package N0;

public interface e_2 {
    int A(int offset);

    int w(int offset);

    int x(int offset);

    int z(int offset);
}
