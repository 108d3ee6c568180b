// Stand-in for kotlin-reflect's KotlinClassHeader.Kind under its minified name k4.a_2 (by metadata id).
package k4;

public enum a_2 {
    UNKNOWN, CLASS, FILE_FACADE, SYNTHETIC_CLASS, MULTIFILE_CLASS, MULTIFILE_CLASS_PART;

    /** getById */
    public static a_2 byId(int id) {
        return id >= 0 && id < values().length ? values()[id] : UNKNOWN;
    }
}
