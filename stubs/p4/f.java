// Stand-in for kotlin-reflect's JvmMetadataVersion under its minified name p4.f (g the current version; b isCompatible).
package p4;

public final class f {
    public static final f g = new f(new int[]{kotlin.KotlinVersion.CURRENT.getMajor(), kotlin.KotlinVersion.CURRENT.getMinor(), kotlin.KotlinVersion.CURRENT.getPatch()}, false);

    public final int[] numbers;
    public final boolean strict;

    public f(int[] numbers, boolean strict) {
        this.numbers = numbers;
        this.strict = strict;
    }

    private int part(int i) {
        return i < numbers.length ? numbers[i] : 0;
    }

    /** isCompatible with the reader's version: same major, and a minor at most one ahead (strict: not ahead). */
    public boolean b(f current) {
        int major = part(0);
        int minor = part(1);
        if (major == 0 || major == 1 && minor == 0) return false;
        if (strict) return major < current.part(0) || major == current.part(0) && minor <= current.part(1);
        return major < current.part(0) || major == current.part(0) && minor <= current.part(1) + 1;
    }
}
