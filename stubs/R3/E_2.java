// Stand-in for kotlin-reflect's PackageFragmentProvider under its minified name R3.E_2 (a fragments of a package).
package R3;

public interface E_2 {
    java.util.Collection a(q4.c_2 fqName);
}
