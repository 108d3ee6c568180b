// Stand-in for kotlin-reflect's Flags under its minified name n4.e_2 (M IS_UNSIGNED: one flag bit).
package n4;

public final class e_2 {
    public static final e_2 M = new e_2(0);

    public final int offset;

    public e_2(int offset) {
        this.offset = offset;
    }

    /** get: the flag bit is set in flags. */
    public boolean c(int flags) {
        return (flags & (1 << offset)) != 0;
    }
}
