// Stand-in for androidx.compose.ui.text.font.FontFamily under its minified name Q0.m_2.
package Q0;

public class m_2 extends o_2 {
    public final String name;

    public m_2(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
