// Stand-in for kotlin.text.Regex under its minified name S4.g_2 (a = find, b = findAll, c = replace; see text.Pattern2).
package S4;

import java.util.regex.Pattern;

public class g_2 extends text.Pattern2 {
    /** nativePattern under the field name the code reads. */
    public final Pattern a = nativePattern;

    public g_2(String pattern) {
        super(Pattern.compile(pattern));
    }

    public g_2(String pattern, h_2 option) {
        super(Pattern.compile(pattern, option.flags));
    }

    /** findAll(regex, input): the matches from index 0 on, found lazily. */
    public static R4.j b(text.Pattern2 regex, CharSequence input) {
        return () -> new java.util.Iterator<Object>() {
            private e_2 next = regex.a(0, input);

            @Override
            public boolean hasNext() { return next != null; }

            @Override
            public Object next() {
                if (next == null) throw new java.util.NoSuchElementException();
                e_2 current = next;
                next = current.c();
                return current;
            }
        };
    }
}
