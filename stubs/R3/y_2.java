// Stand-in for kotlin-reflect's ModuleDescriptor under its minified name R3.y_2 (m builtIns).
package R3;

public interface y_2 extends j {
    O3.i_2 m();
}
