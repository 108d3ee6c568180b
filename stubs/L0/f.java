// Stand-in for androidx.compose.ui.text.AnnotatedString under its minified name L0.f: the text and its span styles (start, end, style).
package L0;

import java.util.Collections;
import java.util.List;

public final class f implements CharSequence {
    public final String text;
    /** the text (field a of the minified class) */
    public final String a;
    public final List<Object[]> spans;

    /** AnnotatedString(text, spanStyles, mask): a left-out span list is empty. */
    public f(String text, List<Object[]> spans, int mask) {
        this.text = text;
        this.a = text;
        this.spans = spans == null ? Collections.emptyList() : spans;
    }

    @Override public int length() { return text.length(); }
    @Override public char charAt(int index) { return text.charAt(index); }
    @Override public CharSequence subSequence(int start, int end) { return text.subSequence(start, end); }
    @Override public String toString() { return text; }
    @Override public boolean equals(Object o) { return o instanceof f && ((f) o).text.equals(text) && ((f) o).spans.equals(spans); }
    @Override public int hashCode() { return text.hashCode(); }
}
