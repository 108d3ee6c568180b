// Stand-in for androidx.compose.ui.text.font.FontFamily.Companion under its minified name Q0.o_2 (c = Monospace).
package Q0;

public final class o_2 {
    private o_2() {}

    public static final m_2 c = new m_2("monospace");
}
