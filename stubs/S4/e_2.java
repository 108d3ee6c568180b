// Stand-in for kotlin.text.MatcherMatchResult under its minified name S4.e_2 (a = matcher, a() = groupValues, b() = range).
package S4;

import java.util.regex.Matcher;

public final class e_2 extends text.RegexMatch {
    public e_2(Matcher matcher, CharSequence input) {
        super(matcher, input);
    }
}
