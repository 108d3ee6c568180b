// Stand-in for kotlin-reflect's ConstructorDescriptor under its minified name R3.i_2.
package R3;

public interface i_2 extends t_2 {
}
