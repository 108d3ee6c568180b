/*
 * Converts loosely typed JSON values (maps, lists, strings, numbers, booleans and null) into
 * specific Java types, and back into JSON text. Lookup helpers such as getInteger, getLong and
 * getString read one key from a map and pass the raw value to toInteger, toLong or toStringValue.
 * Those answer null when a value is missing, not whole or out of range, instead of rounding or
 * overflowing. parseJson reads text into such a value through an l3.p_2 reader, and writeValue
 * walks one back out through a q_2 writer, which toJsonString and toJsonBytes wrap.
 * extractLeaseJson finds one object in raw text by scanning characters, without parsing.
 */
package app.json;

import app.util.CharClassifier;

import C3.k_2;

import S4.i_2;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import l3.q_2;

import p3.l_2;

/**
 * Helpers for loosely typed JSON values: Map / List / String / Number / Boolean / null.
 */
public abstract class JsonUtils {
    // Collection factory (kind 0), installed in the shared adapter registry.
    public static final CollectionAdapterFactory collectionFactory = new CollectionAdapterFactory(0);

    /**
     * A List is returned as the same instance, so writes through the result reach the caller's
     * list. Any other Collection is copied into a new ArrayList, an Object[] goes through l_2.m0,
     * and anything else, including a Map or an int[], gives null.
     */
    public static final List toList(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof List) {
            return (List) obj;
        }
        if (obj instanceof Collection) {
            return new ArrayList((Collection) obj);
        }
        if (obj instanceof Object[]) {
            return l_2.m0((Object[]) obj);
        }
        return null;
    }

    /**
     * Builds a new LinkedHashMap with String keys in the source map's iteration order; non-map
     * input gives null.
     */
    public static final LinkedHashMap toLinkedHashMap(Object obj) {
        Object name;
        if (obj != null && (obj instanceof Map)) {
            LinkedHashMap map = new LinkedHashMap();
            Iterator it = ((Map) obj).entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                if (key == null) {
                    name = null;
                } else if (key instanceof String) {
                    name = (String) key;
                } else {
                    // Number keys become their toString, so Integer 7 becomes "7". If two source
                    // keys give the same string, such as Integer 1 and Long 1, the one iterated
                    // later overwrites the earlier.
                    name = key instanceof Number ? ((Number) key).toString() : null;
                }
                if (name != null) {
                    map.put(name, value);
                }
            }
            return map;
        }
        return null;
    }

    /**
     * Unlike getLong, there is no null check on the map, so a null linkedHashMap throws. A missing
     * key or a key mapped to null gives null.
     */
    public static final Boolean getBoolean(String key, LinkedHashMap linkedHashMap) {
        Boolean boolValue;
        Object raw = linkedHashMap.get(key);
        if (raw == null) {
            return null;
        }
        if (raw instanceof Boolean) {
            return (Boolean) raw;
        }
        if (raw instanceof Number) {
            // Uses intValue, so 2 reads true, while 0.5 truncates to 0 and reads false.
            boolValue = Boolean.valueOf(((Number) raw).intValue() != 0);
        } else {
            if (!(raw instanceof String)) {
                return null;
            }
            // Lowercasing in Locale.ROOT keeps the match independent of the device locale, so
            // "YES" and "True" both match below.
            String s = i_2.P0((String) raw).toString().toLowerCase(Locale.ROOT);
            k_2.d(s, "toLowerCase(...)");
            boolValue = switch (s) {
                case "true", "1", "yes" -> Boolean.TRUE;
                case "false", "0", "no" -> Boolean.FALSE;
                // Any other string, such as "on" or an empty one, gives null rather than false.
                default -> null;
            };
        }
        return boolValue;
    }

    /** Returns the object literal that follows the first {@code "lease":} key, or null. */
    public static final String extractLeaseJson(String content) {
        if (content.length() == 0 || "lease".length() == 0) {
            return null;
        }
        // Each miss resumes one character past the last match. A "lease" that is a value rather
        // than a key, as in {"a":"lease","lease":{}}, is not followed by a colon and so is passed
        // over for the next occurrence.
        int searchFrom = 0;
        while (searchFrom < content.length()) {
            int keyIndex = i_2.s0(content, "\"lease\"", searchFrom, false, 4);
            if (keyIndex < 0) {
                return null;
            }
            int pos = "\"lease\"".length() + keyIndex;
            while (pos < content.length() && CharClassifier.E(content.charAt(pos))) {
                pos++;
            }
            if (pos < content.length() && content.charAt(pos) == ':') {
                int start = pos + 1;
                while (start < content.length() && CharClassifier.E(content.charAt(start))) {
                    start++;
                }
                // Only an object value counts; for "lease":null the search moves on to later
                // occurrences of the key.
                if (start < content.length() && content.charAt(start) == '{') {
                    int end = start;
                    // depth counts braces outside strings. The opening '{' at start raises it to 1
                    // on the first pass, so the result ends at the '}' that brings it back to 0.
                    int depth = 0;
                    boolean inString = false;
                    boolean escaped = false;
                    while (end < content.length()) {
                        char charAt = content.charAt(end);
                        // Braces inside string literals are ignored, and escaped makes \" stay
                        // inside the string. For example, in {"k":"}"} the inner brace is skipped
                        // and the whole object is returned.
                        if (inString) {
                            if (escaped) {
                                escaped = false;
                            } else if (charAt == '\\') {
                                escaped = true;
                            } else if (charAt == '\"') {
                                inString = false;
                            }
                        } else if (charAt == '\"') {
                            inString = true;
                        } else {
                            if (charAt == '{') {
                                depth++;
                            } else if (charAt == '}') {
                                int newDepth = depth - 1;
                                if (newDepth == 0) {
                                    String substring = content.substring(start, end + 1);
                                    k_2.d(substring, "substring(...)");
                                    return substring;
                                }
                                depth = newDepth;
                            }
                        }
                        end++;
                    }
                    // Reached when the object never closes; later occurrences of the key are not
                    // tried in that case.
                    return null;
                }
                searchFrom = keyIndex + 1;
            } else {
                searchFrom = keyIndex + 1;
            }
        }
        return null;
    }

    /**
     * A null map, a missing key and a key mapped to null all give null.
     */
    public static final Integer getInteger(HashMap hashMap, String key) {
        Object obj;
        if (hashMap != null && (obj = hashMap.get(key)) != null) {
            return toInteger(obj);
        }
        return null;
    }

    public static final Integer toInteger(Object v) {
        if (v instanceof Integer) {
            return (Integer) v;
        }
        if (v instanceof Long) {
            long longValue = ((Number) v).longValue();
            // A Long outside int range gives null rather than wrapping; 3000000000L gives null.
            if (longValue <= 2147483647L && longValue >= -2147483648L) {
                return Integer.valueOf((int) longValue);
            }
            return null;
        }
        if (v instanceof Short) {
            return Integer.valueOf(((Number) v).shortValue());
        }
        if (v instanceof Byte) {
            return Integer.valueOf(((Number) v).byteValue());
        }
        if (v instanceof Double) {
            double doubleValue = ((Number) v).doubleValue();
            // A Double must be finite, whole and within int range: 3.0 gives 3, while 3.5 and 3e10
            // give null.
            return (Double.isInfinite(doubleValue) || Double.isNaN(doubleValue) || ((Number) v).doubleValue() % 1.0d != 0.0d || ((Number) v).doubleValue() > 2.147483647E9d || ((Number) v).doubleValue() < -2.147483648E9d) ? null : Integer.valueOf((int) ((Number) v).doubleValue());
        }
        if (v instanceof Float) {
            float floatValue = ((Number) v).floatValue();
            // A Float must be finite and whole: 2.0f gives 2 and 2.5f gives null.
            return (Float.isInfinite(floatValue) || Float.isNaN(floatValue) || ((Number) v).floatValue() % 1.0f != 0.0f) ? null : Integer.valueOf((int) ((Number) v).floatValue());
        }
        if (v instanceof Number) {
            try {
                // Number types not matched above use intValue; for a BigDecimal that drops any
                // fraction.
                return Integer.valueOf(((Number) v).intValue());
            } catch (Exception unused) {
                return null;
            }
        }
        if (v instanceof String) {
            return S4.p_2.j0(i_2.P0((String) v).toString());
        }
        if (v instanceof Boolean) {
            // true maps to 1 and false to 0, matching getBoolean's reading of numbers.
            return Integer.valueOf(((Boolean) v).booleanValue() ? 1 : 0);
        }
        return null;
    }

    /**
     * Turns every null from getInteger into 0, so a missing key, a null value, an unconvertible
     * value and an explicit 0 all look the same.
     */
    public static final int getIntOrZero(String key, LinkedHashMap linkedHashMap) {
        Integer num = getInteger(linkedHashMap, key);
        return num != null ? num.intValue() : 0;
    }

    public static final Long getLong(String key, LinkedHashMap linkedHashMap) {
        Object obj;
        if (linkedHashMap != null && (obj = linkedHashMap.get(key)) != null) {
            return toLong(obj);
        }
        return null;
    }

    public static final Long toLong(Object v) {
        if (v instanceof Long) {
            return (Long) v;
        }
        if (v instanceof Integer) {
            return Long.valueOf(((Number) v).intValue());
        }
        if (v instanceof Short) {
            return Long.valueOf(((Number) v).shortValue());
        }
        if (v instanceof Byte) {
            return Long.valueOf(((Number) v).byteValue());
        }
        if (v instanceof Double) {
            double doubleValue = ((Number) v).doubleValue();
            // Same rules as toInteger's Double case, with the bound widened to the long range as a
            // double.
            return (Double.isInfinite(doubleValue) || Double.isNaN(doubleValue) || ((Number) v).doubleValue() % 1.0d != 0.0d || ((Number) v).doubleValue() > 9.223372036854776E18d || ((Number) v).doubleValue() < -9.223372036854776E18d) ? null : Long.valueOf((long) ((Number) v).doubleValue());
        }
        if (v instanceof Float) {
            float floatValue = ((Number) v).floatValue();
            return (Float.isInfinite(floatValue) || Float.isNaN(floatValue) || ((Number) v).floatValue() % 1.0f != 0.0f) ? null : Long.valueOf((long) ((Number) v).floatValue());
        }
        if (v instanceof Number) {
            try {
                return Long.valueOf(((Number) v).longValue());
            } catch (Exception unused) {
                return null;
            }
        }
        if (v instanceof String) {
            return S4.p_2.k0(i_2.P0((String) v).toString());
        }
        if (v instanceof Boolean) {
            return Long.valueOf(((Boolean) v).booleanValue() ? 1L : 0L);
        }
        return null;
    }

    /**
     * As getIntOrZero, but for longs: every null from getLong becomes 0L.
     */
    public static final long getLongOrZero(String key, LinkedHashMap linkedHashMap) {
        Long value = getLong(key, linkedHashMap);
        return value != null ? value.longValue() : 0L;
    }

    /**
     * Null input, input flagged by i_2.u0, input empty after the i_2.P0 and i_2.R0 steps, and any
     * exception from the reader all give null, so callers cannot tell malformed text from empty
     * text.
     */
    public static final Serializable parseJson(String json) {
        if (json == null || i_2.u0(json)) {
            return null;
        }
        String stripped = i_2.R0(i_2.P0(json).toString(), '\uFEFF');
        if (stripped.length() == 0) {
            return null;
        }
        try {
            p5.f buffer = new p5.f();
            buffer.T(stripped);
            l3.p_2 jsonReader = new l3.p_2(buffer);
            jsonReader.e = false;
            Serializable parsed = jsonReader.O();
            jsonReader.close();
            return parsed;
        } catch (Exception unused) {
            return null;
        }
    }

    public static final LinkedHashMap parseJsonMap(String json) {
        Serializable parsed = parseJson(json);
        // Also null when the top-level value is not a map, as for "[1,2]".
        return parsed == null ? null : toLinkedHashMap(parsed);
    }

    /**
     * A key present with a null value, or with a list or map value, gives null; strings come back
     * untouched, even when empty.
     */
    public static final String getString(HashMap hashMap, String key) {
        if (hashMap == null || !hashMap.containsKey(key)) {
            return null;
        }
        return toStringValue(hashMap.get(key), true);
    }

    public static final String toStringValue(Object obj, boolean stringsAsIs) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof String) {
            if (stringsAsIs) {
                return (String) obj;
            }
            // Only with stringsAsIs false do strings go through i_2.P0, and an empty result then
            // becomes null.
            String strObj = i_2.P0((String) obj).toString();
            if (strObj.length() == 0) {
                return null;
            }
            return strObj;
        }
        if (obj instanceof Number) {
            Number num = (Number) obj;
            // Integral boxed types print as they are. A finite, whole Double within long range
            // prints without a fraction, so 5.0 becomes "5" and 5.5 stays "5.5"; a Float follows
            // the same rule without the range test. Any other Number goes through toLong, falling
            // back to its own toString.
            return ((num instanceof Long) || (num instanceof Integer) || (num instanceof Short) || (num instanceof Byte)) ? num.toString() : num instanceof Double ? !Double.isInfinite(num.doubleValue()) && !Double.isNaN(num.doubleValue()) && num.doubleValue() % 1.0d == 0.0d && num.doubleValue() <= 9.223372036854776E18d && num.doubleValue() >= -9.223372036854776E18d ? String.valueOf((long) num.doubleValue()) : String.valueOf(num.doubleValue()) : !(num instanceof Float) ? (toLong(obj) != null ? toLong(obj).toString() : num.toString()) : (Float.isInfinite(num.floatValue()) || Float.isNaN(num.floatValue()) || num.floatValue() % 1.0f != 0.0f) ? String.valueOf(num.floatValue()) : String.valueOf((long) num.floatValue());
        }
        if (obj instanceof Boolean) {
            return String.valueOf(((Boolean) obj).booleanValue());
        }
        return null;
    }

    /**
     * The map may hold nested maps, collections and arrays; writeValue handles them recursively
     * into the buffer.
     */
    public static final String toJsonString(Map map) {
        p5.f buffer = new p5.f();
        q_2 jsonWriter = new q_2(buffer);
        jsonWriter.e = false;
        writeValue(jsonWriter, map);
        jsonWriter.close();
        return buffer.m();
    }

    public static final byte[] toJsonBytes(LinkedHashMap map) {
        // The result is the UTF-8 encoding of toJsonString(map).
        String json = toJsonString(map);
        Charset charset = StandardCharsets.UTF_8;
        k_2.d(charset, "UTF_8");
        byte[] bytes = json.getBytes(charset);
        k_2.d(bytes, "getBytes(...)");
        return bytes;
    }

    /**
     * Writes a loosely typed value (such as parseJson output) as JSON, recursively.
     */
    public static void writeValue(q_2 jsonWriter, Object obj) {
        if (obj == null) {
            jsonWriter.j();
            return;
        }
        if (obj instanceof Boolean) {
            jsonWriter.y((Boolean) obj);
            return;
        }
        if (obj instanceof String) {
            jsonWriter.x((String) obj);
            return;
        }
        Number num = null;
        if (obj instanceof Integer) {
            num = (Number) obj;
        } else if (obj instanceof Long) {
            num = (Number) obj;
        } else if (obj instanceof Short) {
            num = (Number) obj;
        } else if (obj instanceof Byte) {
            num = (Number) obj;
        } else if (obj instanceof Double) {
            Number doubleNum = (Number) obj;
            double doubleValue = doubleNum.doubleValue();
            // JSON has no NaN or Infinity, so non-finite values are written with jsonWriter.j(),
            // as null is.
            if (Double.isInfinite(doubleValue) || Double.isNaN(doubleValue)) {
                jsonWriter.j();
                return;
            } else {
                // A whole double within long range is written through n as a long, so 2.0 becomes
                // 2; any other double goes through m.
                if ((((Number) obj).doubleValue() % 1.0d == 0.0d) && (((Number) obj).doubleValue() <= 9.223372036854776E18d) && (((Number) obj).doubleValue() >= -9.223372036854776E18d)) {
                    jsonWriter.n((long) doubleNum.doubleValue());
                    return;
                } else {
                    jsonWriter.m(doubleNum.doubleValue());
                    return;
                }
            }
        } else if (obj instanceof Float) {
            Number floatNum = (Number) obj;
            float floatValue = floatNum.floatValue();
            if (Float.isInfinite(floatValue) || Float.isNaN(floatValue)) {
                jsonWriter.j();
                return;
            } else {
                // A whole float falls through to the long write at the end, so 3.0f is written as
                // 3.
                if (floatNum.floatValue() % 1.0f != 0.0f) {
                    jsonWriter.m(floatNum.floatValue());
                    return;
                }
                num = floatNum;
            }
        } else if (!(obj instanceof Number)) {
            if (obj instanceof Map) {
                jsonWriter.d();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Same key rule as toLinkedHashMap: a null or non-String, non-Number key drops
                    // its value from the output.
                    String name = key == null ? null : key instanceof String ? (String) key : key instanceof Number ? ((Number) key).toString() : null;
                    if (name != null) {
                        jsonWriter.g(name);
                        writeValue(jsonWriter, value);
                    }
                }
                jsonWriter.e();
                return;
            }
            if (obj instanceof Collection) {
                jsonWriter.a();
                Iterator it = ((Collection) obj).iterator();
                while (it.hasNext()) {
                    writeValue(jsonWriter, it.next());
                }
                jsonWriter.G(1, 2, ']');
                return;
            }
            if (obj instanceof Object[]) {
                jsonWriter.a();
                for (Object item : (Object[]) obj) {
                    writeValue(jsonWriter, item);
                }
                jsonWriter.G(1, 2, ']');
                return;
            }
            // int[] gets its own branch because it is not an Object[]; other primitive arrays
            // reach the toString fallback below.
            if (obj instanceof int[]) {
                jsonWriter.a();
                for (int element : (int[]) obj) {
                    jsonWriter.n(element);
                }
                jsonWriter.G(1, 2, ']');
                return;
            }
            // Any other object is written as the string from its toString().
            jsonWriter.x(obj.toString());
            return;
        } else if (toLong(obj) != null) {
            num = toLong(obj);
        } else {
            jsonWriter.m(((Number) obj).doubleValue());
            return;
        }
        jsonWriter.n(num.longValue());
    }
}
