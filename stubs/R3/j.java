// Stand-in for kotlin-reflect's DeclarationDescriptor under its minified name R3.j.
package R3;

public interface j {
}
