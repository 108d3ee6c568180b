/*
 * Converts the saved String-to-UserData map between UTF-8 bytes and a LinkedHashMap. Both
 * directions use one adapter fetched from the shared JsonFactory registry when the class is
 * initialised. decode also calls hydrateAfterRestore on each value it keeps, so restored objects
 * are completed before callers see them.
 */
package app.json;

import com.caltavik.xiyou.account.UserData;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import l3.D_2;
import l3.k_2;
import l3.q_2;

public abstract class UserDataCodec {
    /**
     * Adapter for the persisted {@code Map<String, UserData>} snapshot. Decoding yields
     * {@code null} for empty or unparseable input and drops entries with an empty key.
     */
    public static final k_2 userDataMapAdapter =
            JsonFactory.moshi.c(D_2.f(Map.class, String.class, UserData.class), m3.e_2.a, null);

    public static final LinkedHashMap decode(byte[] input) {
        if (input.length == 0) return null;
        try {
            k_2 adapter = userDataMapAdapter;
            Charset charset = StandardCharsets.UTF_8;
            C3.k_2.d(charset, "UTF_8");
            Map map = (Map) adapter.a(new String(input, charset));
            // An adapter result of null gives an empty map, unlike the null returned for empty
            // bytes or a failure.
            if (map == null) return new LinkedHashMap();
            LinkedHashMap out = new LinkedHashMap(map.size());
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                UserData value = (UserData) entry.getValue();
                // A null key throws here, and a null value throws at hydrateAfterRestore; the
                // catch below then drops the whole result rather than just that entry.
                if (key.length() == 0) continue; // dropped empty key
                UserData userData = (UserData) value;
                userData.hydrateAfterRestore();
                out.put(key, userData);
            }
            return out;
        } catch (Throwable ignored) { }
        return null;
    }

    public static final byte[] encode(LinkedHashMap data) {
        k_2 adapter = userDataMapAdapter;
        adapter.getClass();
        p5.f buffer = new p5.f();
        try {
            adapter.d(new q_2(buffer), data);
        } catch (IOException e) {
            // The IOException is rethrown unchecked as AssertionError, so encode declares no
            // checked exception.
            throw new AssertionError(e);
        }
        String string = buffer.m();
        Charset charset = StandardCharsets.UTF_8;
        C3.k_2.d(charset, "UTF_8");
        byte[] bytes = string.getBytes(charset);
        C3.k_2.d(bytes, "getBytes(...)");
        return bytes;
    }
}
