// Stand-in for kotlin-reflect's ClassDescriptor under its minified name R3.e_2 (s defaultType, U constructors, J typeConstructor).
package R3;

public interface e_2 extends g_2 {
    H4.A_2 s();

    java.util.Collection U();

    H4.K J();

    q4.f getName();
}
