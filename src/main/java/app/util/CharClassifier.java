package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Text helpers shared by the parsers and the update check. */
public final class CharClassifier {
    private CharClassifier() {
    }

    /** Whether c is whitespace, as Kotlin's Char.isWhitespace reads it. */
    public static boolean E(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** Reads the whole stream as UTF-8 text and closes it. */
    public static String readText(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Whether version remote is newer than local, comparing their numeric parts in order ("1.10"
     * is newer than "1.9"; a missing part counts as 0).
     */
    public static boolean isNewer(String remote, String local) {
        String[] a = remote.replaceAll("[^0-9]+", ".").replaceAll("^\\.|\\.$", "").split("\\.");
        String[] b = local.replaceAll("[^0-9]+", ".").replaceAll("^\\.|\\.$", "").split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length && !a[i].isEmpty() ? Long.parseLong(a[i]) : 0L;
            long y = i < b.length && !b[i].isEmpty() ? Long.parseLong(b[i]) : 0L;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
