// Stand-in for androidx.compose.ui.unit.TextUnit under its minified name X0.m_2 (c = Unspecified, packed as 0x7FC00000 NaN).
package X0;

public final class m_2 {
    private m_2() {}

    public static final long c = 0x7FC00000L;
}
