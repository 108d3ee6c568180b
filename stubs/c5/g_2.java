// Stand-in for androidx.appcompat's TintInfo under its minified name c5.g_2 (R8 merged it with a kind number):
// a = hasTintMode, b = hasTintList, c = tint list, d = tint mode.
package c5;

public final class g_2 {
    public boolean a;
    public boolean b;
    public Object c;
    public Object d;

    public g_2(int kind) {
    }
}
