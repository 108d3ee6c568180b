// Stand-in for kotlin-reflect's ClassifierDescriptor under its minified name R3.g_2 (a getOriginal).
package R3;

public interface g_2 extends j {
    /** getOriginal: the stand-in's descriptors are never substituted copies. */
    default g_2 a() {
        return this;
    }
}
