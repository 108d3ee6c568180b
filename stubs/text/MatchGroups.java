// Stand-in for kotlin.text.MatchResult.groupValues under the readable name text.MatchGroups (list of group texts).
package text;

import java.util.AbstractList;
import java.util.regex.MatchResult;

public class MatchGroups extends AbstractList<Object> {
    private final MatchResult result;

    public MatchGroups(MatchResult result) {
        this.result = result;
    }

    @Override
    public Object get(int index) {
        String group = result.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return result.groupCount() + 1;
    }
}
