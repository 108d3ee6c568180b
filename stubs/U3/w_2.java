// Stand-in for kotlin-reflect's ReceiverParameterDescriptor under its minified name U3.w_2 (h type).
package U3;

public interface w_2 extends R3.j {
    H4.w_2 h();
}
