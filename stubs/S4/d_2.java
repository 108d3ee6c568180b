// Stand-in for kotlin.text.MatcherMatchResult.groupValues under its minified name S4.d_2.
package S4;

import java.util.regex.MatchResult;

public final class d_2 extends text.MatchGroups {
    public d_2(MatchResult result) {
        super(result);
    }
}
