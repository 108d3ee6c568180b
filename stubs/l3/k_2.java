// Stand-in for com.squareup.moshi.JsonAdapter under its minified name l3.k_2 (b = fromJson(reader),
// d = toJson(writer, value), a = fromJson(string)).
package l3;

public abstract class k_2<T> {
    public abstract T b(o_2 reader);

    public abstract void d(r_2 writer, T value);

    public final T a(String json) {
        p_2 reader = new p_2(new p5.f().T(json));
        T result = b(reader);
        if (reader.G() != com.squareup.moshi.JsonReader.Token.END_DOCUMENT.ordinal() + 1) {
            throw new com.squareup.moshi.JsonDataException("JSON document was not fully consumed.");
        }
        return result;
    }
}
