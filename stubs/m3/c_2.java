// Stand-in for Moshi's internal ParameterizedTypeImpl under its minified name m3.c_2 (over the served Moshi's type).
package m3;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class c_2 implements ParameterizedType {
    private final ParameterizedType type;

    public c_2(ParameterizedType type) {
        this.type = type;
    }

    @Override
    public Type[] getActualTypeArguments() { return type.getActualTypeArguments(); }

    @Override
    public Type getRawType() { return type.getRawType(); }

    @Override
    public Type getOwnerType() { return type.getOwnerType(); }

    @Override
    public boolean equals(Object other) { return type.equals(other); }

    @Override
    public int hashCode() { return type.hashCode(); }

    @Override
    public String toString() { return type.toString(); }
}
