// Stand-in for an R8-merged class under the minified name a4.h_2: kotlin.io's File.readBytes (J) and writeText (S);
// D is OkHttp's MediaType.get; b is Compose's Image(painter, ...), a no-op node here.
package a4;

import java.io.File;
import java.nio.charset.Charset;

public final class h_2 {
    private h_2() {}

    /** File.readBytes() */
    public static byte[] J(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }

    /** File.writeText(text, charset) */
    public static void S(File file, String text, Charset charset) {
        kotlin.io.FilesKt.writeText(file, text, charset);
    }

    /** MediaType.get(text) */
    public static c5.o_2 D(String text) {
        return new c5.o_2(okhttp3.MediaType.get(text));
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    public static void b(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale,
            float alpha, Object colorFilter, Object composer, int changed, int defaults) {
    }
}
