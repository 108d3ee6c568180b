// Stand-in for kotlin-reflect's ClassConstructorDescriptor under its minified name U3.k_2.
package U3;

public interface k_2 extends v_2 {
}
