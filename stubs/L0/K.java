// Stand-in for androidx.compose.ui.text.TextStyle under its minified name L0.K (d = Default, a = copy$default).
package L0;

/**
 * Keeps only ten of the library TextStyle's many properties.
 */
public final class K {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;
    public final Object platformStyle;
    public final Object fontFamily;
    public final Object shadow;
    public final Object textDecoration;

    public static final K d = new K(k0.u_2.g, X0.m_2.c, null, X0.m_2.c, 0, X0.m_2.c, null, 0);

    /** TextStyle$default(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, platformStyle, mask) */
    public K(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight, Object platformStyle,
            int mask) {
        // The mask is ignored: masked arguments are kept, where the library would swap in their
        // defaults.
        this(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, platformStyle, null, null, null);
    }

    private K(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight, Object platformStyle,
            Object fontFamily, Object shadow, Object textDecoration) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.platformStyle = platformStyle;
        this.fontFamily = fontFamily;
        this.shadow = shadow;
        this.textDecoration = textDecoration;
    }

    /** copy$default(style, color, fontSize, fontWeight, fontFamily, letterSpacing, shadow, textAlign, lineHeight,
     *  textDecoration, platformStyle, mask): a value whose mask bit is set keeps the style's own. */
    public static K a(K s, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object shadow,
            int textAlign, long lineHeight, Object textDecoration, Object platformStyle, int mask) {
        // A null style falls back to the default here instead of failing.
        if (s == null) s = d;
        return new K((mask & 1) != 0 ? s.color : color, (mask & 2) != 0 ? s.fontSize : fontSize,
                (mask & 4) != 0 ? s.fontWeight : fontWeight, (mask & 0x80) != 0 ? s.letterSpacing : letterSpacing,
                (mask & 0x8000) != 0 ? s.textAlign : textAlign, (mask & 0x20000) != 0 ? s.lineHeight : lineHeight,
                (mask & 0x80000) != 0 ? s.platformStyle : platformStyle, (mask & 0x20) != 0 ? s.fontFamily : fontFamily,
                (mask & 0x1000) != 0 ? s.shadow : shadow, (mask & 0x1000) != 0 ? s.textDecoration : textDecoration);
    }
}
