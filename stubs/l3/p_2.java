// Stand-in for com.squareup.moshi.JsonUtf8Reader under its minified name l3.p_2: a reader over a p5.f buffer
// (O = readJsonValue).
package l3;

import java.io.IOException;
import java.io.Serializable;

import com.squareup.moshi.JsonReader;

public final class p_2 extends o_2 {
    public p_2(p5.f buffer) {
        super(JsonReader.of(buffer.buffer));
    }

    public Serializable O() {
        try {
            return (Serializable) r().readJsonValue();
        } catch (IOException e) {
            throw u(e);
        }
    }
}
