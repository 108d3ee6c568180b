// Stand-in for kotlin-reflect's KotlinClassHeader under its minified name i5.g_2.
package i5;

/**
 * Carries no package name or serialized IR, unlike kotlin-reflect's header, which holds both.
 */
public final class g_2 {
    public final k4.a_2 kind;
    public final p4.f metadataVersion;
    public final String[] data;
    public final String[] incompatibleData;
    public final String[] strings;
    public final String extraString;
    public final int extraInt;

    public g_2(k4.a_2 kind, p4.f metadataVersion, String[] data, String[] incompatibleData, String[] strings, String extraString, int extraInt) {
        this.kind = kind;
        this.metadataVersion = metadataVersion;
        this.data = data;
        this.incompatibleData = incompatibleData;
        this.strings = strings;
        this.extraString = extraString;
        this.extraInt = extraInt;
    }
}
