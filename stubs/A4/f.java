// Stand-in for kotlin-reflect's DescriptorKindFilter under its minified name A4.f (m ALL; the kind mask).
package A4;

public final class f {
    public static final f m = new f(-1);

    public final int kindMask;

    public f(int kindMask) {
        this.kindMask = kindMask;
    }
}
