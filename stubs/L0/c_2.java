// Stand-in for androidx.compose.ui.text.AnnotatedString.Builder under its minified name L0.c_2 (c/b append, e pushStyle, d pop, f toAnnotatedString).
package L0;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public final class c_2 {
    private final StringBuilder text = new StringBuilder();
    private final List<Object[]> spans = new ArrayList<>();
    private final Deque<Object[]> open = new ArrayDeque<>();

    public c_2() {}

    /** append(text) */
    public void c(String s) { text.append(s); }

    /** append(annotatedString): its spans move with it. */
    public void b(f s) {
        int offset = text.length();
        text.append(s.text);
        for (Object[] span : s.spans) spans.add(new Object[] {(Integer) span[0] + offset, (Integer) span[1] + offset, span[2]});
    }

    /** pushStyle(style): returns the index to pop to. */
    public int e(Object style) {
        Object[] span = {text.length(), -1, style};
        spans.add(span);
        open.push(span);
        return open.size() - 1;
    }

    /** pop(index): closes the styles pushed since that index. */
    public void d(int index) {
        while (open.size() > index) open.pop()[1] = text.length();
    }

    /** toAnnotatedString() */
    public f f() {
        List<Object[]> done = new ArrayList<>();
        for (Object[] span : spans) done.add(new Object[] {span[0], (Integer) span[1] < 0 ? text.length() : span[1], span[2]});
        return new f(text.toString(), done, 0);
    }
}
