package app.account.ui;

import java.util.regex.Pattern;

/** Text and colour helpers of the account screens. */
public final class AccountScreen {
    private static final Pattern MARKUP = Pattern.compile("<[^>]*>");

    /** True when the text holds anything besides whitespace. */
    public static final boolean isNotBlank(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** The text without its surrounding whitespace. */
    public static final String clean(String text) {
        return text.trim();
    }

    /** The game's text without its markup tags (such as {@code <font color='...'>}), trimmed. */
    public static final String toPlainText(String text) {
        return MARKUP.matcher(text).replaceAll("").trim();
    }

    /** The colour with the given alpha. */
    public static final long withAlpha(float alpha, long color) {
        return k0.u_2.b(alpha, color);
    }

    /** The colour darkened: each of red, green and blue scaled by the factor, alpha kept. */
    public static final long shade(float factor, long color) {
        int argb = (int) (color >>> 32);
        int r = Math.round(((argb >> 16) & 0xFF) * factor);
        int g = Math.round(((argb >> 8) & 0xFF) * factor);
        int b = Math.round((argb & 0xFF) * factor);
        return k0.M_2.d((argb & 0xFF000000L) | (r << 16) | (g << 8) | b);
    }
}
