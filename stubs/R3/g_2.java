// Stand-in for kotlin-reflect's ClassifierDescriptor under its minified name R3.g_2.
package R3;

public interface g_2 extends j {
}
