// Stand-in for kotlin.text.RegexOption under its minified name S4.h_2.
package S4;

import java.util.regex.Pattern;

public enum h_2 {
    IGNORE_CASE(Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE),
    MULTILINE(Pattern.MULTILINE),
    LITERAL(Pattern.LITERAL),
    UNIX_LINES(Pattern.UNIX_LINES),
    COMMENTS(Pattern.COMMENTS),
    DOT_MATCHES_ALL(Pattern.DOTALL),
    CANON_EQ(Pattern.CANON_EQ);

    public final int flags;

    h_2(int flags) {
        this.flags = flags;
    }
}
