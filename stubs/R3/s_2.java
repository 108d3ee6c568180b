// Stand-in for kotlin-reflect's FunctionDescriptor.CopyBuilder under its minified name R3.s_2 (type only).
package R3;

public interface s_2 {
}
