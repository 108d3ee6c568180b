// Stand-in for merged library helpers under the name common.FileUtils: Kotlin's listOf(one) and closeFinally,
// and OkHttp's header name and value checks.
package common;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class FileUtils {
    private FileUtils() {}

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    /** A header name is non-empty printable ASCII without spaces. */
    public static void checkHeaderName(String name) {
        if (name.length() == 0) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in header name: " + name);
            }
        }
    }

    /** A header value is tabs and printable ASCII. */
    public static void checkHeaderValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c > '~')) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in " + name + " value");
            }
        }
    }

    /** Closes closeable; a close failure is added to cause when there is one, else thrown. */
    public static void closeQuietly(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
