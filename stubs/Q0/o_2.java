// Stand-in for androidx.compose.ui.text.font.FontFamily.Companion under its minified name Q0.o_2 (c = Monospace).
// The decompiled code also types font-family parameters as Q0.o_2, so every FontFamily (Q0.m_2) is one.
package Q0;

public class o_2 {
    protected o_2() {}

    public static final m_2 c = new m_2("monospace");
}
