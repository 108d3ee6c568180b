// Stand-in for kotlin-reflect's TypeConstructor under its minified name H4.K (m builtIns, o parameters, p isDenotable, q declarationDescriptor, r supertypes).
package H4;

public interface K {
    O3.i_2 m();

    java.util.List o();

    boolean p();

    R3.g_2 q();

    java.util.Collection r();
}
