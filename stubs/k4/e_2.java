// Stand-in for kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor under its minified name k4.e_2.
package k4;

public final class e_2 {
    /** IGNORE_OLD_STYLE_ANNOTATIONS */
    public static final boolean s = "true".equals(System.getProperty("kotlin.ignore.old.metadata"));
    /** HEADER_KINDS: old-style header annotations by class id. */
    public static final java.util.Map t = new java.util.HashMap();

    static {
        String[] names = {"KotlinClass", "KotlinSyntheticClass", "KotlinFileFacade", "KotlinMultifileClass", "KotlinMultifileClassPart"};
        a_2[] kinds = {a_2.CLASS, a_2.SYNTHETIC_CLASS, a_2.FILE_FACADE, a_2.MULTIFILE_CLASS, a_2.MULTIFILE_CLASS_PART};
        for (int i = 0; i < names.length; i++) t.put(new q4.b_2(new q4.c_2("kotlin.jvm.internal"), new q4.c_2(names[i])), kinds[i]);
    }

    /** metadataVersion */
    public int[] a;
    /** extraString */
    public String b;
    /** extraInt */
    public int c;
    /** data */
    public String[] d;
    /** strings */
    public String[] e;
    /** incompatibleData */
    public String[] f;
    /** headerKind */
    public a_2 g;
    /** serializedIrFields */
    public String[] h;
}
