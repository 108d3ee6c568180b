// Stand-in for com.squareup.moshi.Moshi under its minified name l3.y_2, over the served Moshi: built from a list
// of l3.j factories (tried in order before Moshi's built-in adapters); c = adapter(type, annotations, fieldName).
package l3;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

/**
 * Wraps each l3.j factory as a Moshi factory that is handed this object rather than the Moshi
 * being built. c returns adapters those factories made as they are, and wraps any other adapter so
 * its IOException is rethrown through o_2.u.
 */
public final class y_2 {
    public final Moshi a;

    public y_2(Iterable<?> factories) {
        Moshi.Builder builder = new Moshi.Builder();
        for (Object item : factories) {
            j factory = (j) item;
            builder.add((type, annotations, moshi) -> {
                k_2<Object> adapter = factory.a(type, annotations, this);
                if (adapter == null) {
                    return null;
                }
                JsonAdapter<Object> real = new ToReal<>(adapter);
                // Generated adapters are null-safe, as Moshi makes them.
                return factory instanceof a_2 ? real.nullSafe() : real;
            });
        }
        this.a = builder.build();
    }

    @SuppressWarnings("unchecked")
    public <T> k_2<T> c(Type type, Set<? extends Annotation> annotations, String fieldName) {
        JsonAdapter<T> real = a.adapter(type, annotations, fieldName);
        if (real instanceof ToReal) {
            return ((ToReal<T>) real).adapter;
        }
        return new k_2<T>() {
            @Override
            public T b(o_2 reader) {
                try {
                    return real.fromJson(reader.r());
                } catch (IOException e) {
                    throw o_2.u(e);
                }
            }

            @Override
            public void d(r_2 writer, T value) {
                try {
                    real.toJson(writer.w(), value);
                } catch (IOException e) {
                    throw o_2.u(e);
                }
            }
        };
    }

    /** One of the code's adapters seen by Moshi. */
    private static final class ToReal<T> extends JsonAdapter<T> {
        final k_2<T> adapter;

        ToReal(k_2<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public T fromJson(JsonReader reader) throws IOException {
            return adapter.b(new o_2(reader));
        }

        @Override
        public void toJson(JsonWriter writer, T value) throws IOException {
            adapter.d(new r_2(writer), value);
        }
    }
}
