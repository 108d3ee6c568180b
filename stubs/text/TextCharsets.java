// Stand-in for kotlin.text.Charsets.UTF_8 (Kotlin's default charset) under the readable name text.TextCharsets.
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset defaultCharset = StandardCharsets.UTF_8;

    private TextCharsets() {}
}
