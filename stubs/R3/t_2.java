// Stand-in for kotlin-reflect's FunctionDescriptor under its minified name R3.t_2 (D0 value parameters, i return type).
package R3;

public interface t_2 extends c_2 {
    java.util.List D0();

    H4.w_2 i();
}
