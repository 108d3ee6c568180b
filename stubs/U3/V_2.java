// Stand-in for kotlin-reflect's ValueParameterDescriptor under its minified name U3.V_2.
package U3;

public interface V_2 extends o_2 {
}
