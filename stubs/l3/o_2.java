// Stand-in for com.squareup.moshi.JsonReader under its minified name l3.o_2, over the served Moshi reader
// (d/f = begin/endObject, j = hasNext, x = nextName, G = peek as token ordinal + 1, R = selectName, S = skipName,
// T = skipValue, y = nextNull, k = nextBoolean; e = lenient). Moshi's IOExceptions pass through undeclared.
package l3;

import java.io.IOException;

import com.squareup.moshi.JsonReader;

public class o_2 {
    public final JsonReader r;
    public boolean e;

    public o_2(JsonReader reader) {
        this.r = reader;
        this.e = reader.isLenient();
    }

    /** Rethrows Moshi's IOException unchanged: the callers, Kotlin-compiled, declare no checked exceptions. */
    @SuppressWarnings("unchecked")
    public static <E extends Throwable> RuntimeException u(Throwable e) throws E {
        throw (E) e;
    }

    protected final JsonReader r() {
        r.setLenient(e);
        return r;
    }

    public final void d() {
        try {
            r().beginObject();
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }

    public final void f() {
        try {
            r().endObject();
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }

    public final boolean j() {
        try {
            return r().hasNext();
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }

    public final String x() {
        try {
            return r().nextName();
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }

    public final int G() {
        try {
            return r().peek().ordinal() + 1;
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }

    public final int R(W4.A_2 options) {
        try {
            return r().selectName((JsonReader.Options) options.a);
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }

    public final void S() {
        try {
            r().skipName();
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }

    public final void T() {
        try {
            r().skipValue();
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }

    public final Object y() {
        try {
            return r().nextNull();
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }

    public final boolean k() {
        try {
            return r().nextBoolean();
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }

    public final void close() {
        try {
            r.close();
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }
}
