// Stand-in for kotlin.text.MatchResult under the readable name text.RegexMatch (S4.e_2 is the JVM implementation).
package text;

import java.util.regex.Matcher;

public class RegexMatch {
    public final Matcher a;
    /** The same matcher, under the name the code reads. */
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.a = matcher;
        this.matcher = matcher;
        this.input = input;
    }

    /** groupValues: every group's text, "" for a group that did not match. */
    public final S4.d_2 a() {
        return new S4.d_2(a);
    }

    public final S4.d_2 groups() {
        return a();
    }

    /** range of the whole match. */
    public final H3.b_2 b() {
        return new H3.b_2(a.start(), a.end() - 1, 1);
    }

    public final String getValue() {
        return a.group();
    }

    /** next(): the following match, or null. */
    public final S4.e_2 c() {
        int nextIndex = a.end() + (a.end() == a.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        Matcher nextMatcher = a.pattern().matcher(input);
        if (!nextMatcher.find(nextIndex)) {
            return null;
        }
        return new S4.e_2(nextMatcher, input);
    }
}
