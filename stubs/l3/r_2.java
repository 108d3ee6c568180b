// Stand-in for com.squareup.moshi.JsonWriter under its minified name l3.r_2, over the served Moshi writer
// (d/e = begin/endObject, a = beginArray, G = close a scope, g = name, x/y/n/m = string/boolean/long/double value,
// j = nullValue; e = lenient).
package l3;

import java.io.IOException;

import com.squareup.moshi.JsonWriter;

/**
 * Forwards each call to the wrapped Moshi writer and rethrows its IOException through o_2.u; every
 * call except close first copies the field e onto the writer's lenient setting.
 */
public class r_2 {
    public final JsonWriter w;
    public boolean e;

    public r_2(JsonWriter writer) {
        this.w = writer;
        this.e = writer.isLenient();
    }

    protected final JsonWriter w() {
        w.setLenient(e);
        return w;
    }

    public final r_2 d() {
        try {
            w().beginObject(); return this;
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }

    public final r_2 e() {
        try {
            w().endObject(); return this;
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }

    public final r_2 a() {
        try {
            w().beginArray(); return this;
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }

    /** Closes the innermost array (']') or object scope. */
    public final r_2 G(int empty, int nonempty, char closeBracket) {
        // The empty and nonempty arguments are ignored in this stub, unlike Moshi's writer, which
        // checks the current scope against them.
        try {
            if (closeBracket == ']') {
                w().endArray();
            } else {
                w().endObject();
            }
        } catch (IOException e) {
            throw o_2.u(e);
        }
        return this;
    }

    public final r_2 g(String name) {
        try {
            w().name(name); return this;
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }

    public final r_2 x(String value) {
        try {
            w().value(value); return this;
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }

    public final r_2 y(Boolean value) {
        try {
            w().value(value); return this;
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }

    public final r_2 n(long value) {
        try {
            w().value(value); return this;
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }

    public final r_2 m(double value) {
        try {
            w().value(value); return this;
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }

    public final r_2 j() {
        try {
            w().nullValue(); return this;
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }

    public final void close() {
        try {
            w.close();
        } catch (IOException e) {
            throw o_2.u(e);
        }
    }
}
