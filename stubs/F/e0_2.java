// Stand-in for androidx.compose.foundation.text.KeyboardOptions under its minified name F.e0_2 (g = Default).
package F;

public final class e0_2 {
    public final int keyboardType;
    public final int mask;

    public static final e0_2 g = new e0_2(0, 0);

    /** KeyboardOptions$default(keyboardType, mask) */
    public e0_2(int keyboardType, int mask) {
        this.keyboardType = keyboardType;
        this.mask = mask;
    }
}
