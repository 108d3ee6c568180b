// Stand-in for kotlin-reflect's ValueDescriptor under its minified name R3.V_2.
package R3;

public interface V_2 extends c_2 {
}
