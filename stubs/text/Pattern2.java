// Stand-in for kotlin.text.Regex under the readable name text.Pattern2 (S4.g_2 is the same class under its minified name).
package text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Pattern2 implements java.io.Serializable {
    public final Pattern nativePattern;
    /** The same java.util.regex.Pattern, under the name the code reads. */
    public final Pattern pattern;

    public Pattern2(String pattern) {
        this(Pattern.compile(pattern));
    }

    public Pattern2(Pattern nativePattern) {
        this.nativePattern = nativePattern;
        this.pattern = nativePattern;
    }

    /** find(input, startIndex): the first match at or after startIndex, or null. */
    public final S4.e_2 a(int startIndex, CharSequence input) {
        Matcher matcher = nativePattern.matcher(input);
        if (!matcher.find(startIndex)) {
            return null;
        }
        return new S4.e_2(matcher, input);
    }

    public final S4.e_2 findFrom(int startIndex, CharSequence input) {
        return a(startIndex, input);
    }

    /** replace(input, replacement) */
    public final String c(CharSequence input, String replacement) {
        return nativePattern.matcher(input).replaceAll(replacement);
    }

    public final boolean matches(CharSequence input) {
        return nativePattern.matcher(input).matches();
    }

    @Override
    public String toString() {
        return nativePattern.toString();
    }
}
