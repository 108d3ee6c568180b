// Stand-in for kotlin-reflect's PackageFragmentProviderOptimized under its minified name R3.H_2 (b isEmpty, c collect).
package R3;

public interface H_2 extends E_2 {
    boolean b(q4.c_2 fqName);

    void c(q4.c_2 fqName, java.util.Collection fragments);
}
