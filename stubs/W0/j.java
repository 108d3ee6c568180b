// Stand-in for androidx.compose.ui.text.style.TextDecoration under its minified name W0.j (c = Underline).
package W0;

public final class j {
    public final int mask;

    private j(int mask) { this.mask = mask; }

    public static final j c = new j(1);
}
