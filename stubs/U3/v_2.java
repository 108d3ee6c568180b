// Stand-in for kotlin-reflect's FunctionDescriptor under its minified name U3.v_2 (D0 valueParameters).
package U3;

public interface v_2 extends o_2 {
    java.util.List D0();
}
