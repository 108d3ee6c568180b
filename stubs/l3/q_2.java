// Stand-in for com.squareup.moshi.JsonUtf8Writer under its minified name l3.q_2: a writer into a p5.f buffer.
package l3;

import com.squareup.moshi.JsonWriter;

public final class q_2 extends r_2 {
    public q_2(p5.f buffer) {
        super(JsonWriter.of(buffer.buffer));
    }
}
