// Stand-in for kotlin-reflect's JvmBuiltInsCustomizer under its minified name Q3.n_2 (f the Java analogue of a
// built-in class, or null).
package Q3;

public interface n_2 {
    R3.e_2 f(R3.e_2 classDescriptor);
}
