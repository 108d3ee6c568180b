// Stand-in for kotlin-reflect's CallableDescriptor.UserDataKey under its minified name R3.a_2 (type only).
package R3;

public interface a_2 {
}
