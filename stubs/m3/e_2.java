// Stand-in for Moshi's internal Util under its minified name m3.e_2 (a = NO_ANNOTATIONS,
// c = DEFAULT_CONSTRUCTOR_MARKER, k = unexpectedNull).
package m3;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

import com.squareup.moshi.JsonDataException;

public final class e_2 {
    public static final Set<Annotation> a = Collections.emptySet();
    public static final Class<?> c = kotlin.jvm.internal.DefaultConstructorMarker.class;

    private e_2() {}

    public static JsonDataException k(String propertyName, String jsonName, l3.o_2 reader) {
        String path = reader.r.getPath();
        String message = jsonName.equals(propertyName)
                ? "Non-null value '" + propertyName + "' was null at " + path
                : "Non-null value '" + propertyName + "' (JSON name '" + jsonName + "') was null at " + path;
        return new JsonDataException(message);
    }
}
