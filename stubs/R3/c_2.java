// Stand-in for kotlin-reflect's CallableDescriptor under its minified name R3.c_2 (j0 extension receiver, G dispatch receiver, q_3 container).
package R3;

public interface c_2 extends j {
    U3.w_2 j0();

    U3.w_2 G();

    j q_3();
}
