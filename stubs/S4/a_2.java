// Stand-in for kotlin.text.Charsets under its minified name S4.a_2 (a = UTF_8).
package S4;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private a_2() {}
}
