// Stand-in for com.squareup.moshi.Types under its minified name l3.D_2 (d = getRawType, f = newParameterizedType,
// a = collectionElementType), over the served Moshi.
package l3;

import java.lang.reflect.Type;

import com.squareup.moshi.Types;

public final class D_2 {
    private D_2() {}

    public static Class<?> d(Type type) {
        return Types.getRawType(type);
    }

    public static m3.c_2 f(Type rawType, Type... typeArguments) {
        return new m3.c_2(Types.newParameterizedType(rawType, typeArguments));
    }

    public static Type a(Type context, Class<?> contextRawType) {
        return Types.collectionElementType(context, contextRawType);
    }
}
