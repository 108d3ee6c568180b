// Stand-in for Compose's text WordIterator under its minified name N0.f: a word BreakIterator (e) over
// text[start, end), with a = the offset check every move makes first.
package N0;

import java.text.BreakIterator;
import java.util.Locale;

public final class f {
    public final int b;
    public final int c;
    public final Object e;

    public f(CharSequence text, int start, int end, Locale locale) {
        this.b = start;
        this.c = end;
        BreakIterator iterator = BreakIterator.getWordInstance(locale);
        iterator.setText(text.subSequence(0, end).toString());
        this.e = iterator;
    }

    public void a(int offset) {
        if (offset < b || offset > c) {
            throw new IllegalArgumentException("Invalid offset: " + offset + ". Valid range is [" + b + " , " + c + ']');
        }
    }
}
