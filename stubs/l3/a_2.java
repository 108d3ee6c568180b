// Stand-in for Moshi's generated-adapter lookup as a factory under the minified name l3.a_2: a class marked
// @l3.l_2(generateAdapter = true) is read and written by its generated <Name>JsonAdapter(y_2).
package l3;

import java.lang.reflect.Type;
import java.util.Set;

import com.squareup.moshi.Types;

public final class a_2 implements j {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public k_2 a(Type type, Set annotations, y_2 moshi) {
        if (!annotations.isEmpty()) {
            return null;
        }
        Class<?> raw = Types.getRawType(type);
        l_2 jsonClass = raw.getAnnotation(l_2.class);
        if (jsonClass == null || !jsonClass.generateAdapter()) {
            return null;
        }
        String adapterName = Types.generatedJsonAdapterName(raw.getName());
        try {
            Class<?> adapterClass = Class.forName(adapterName, true, raw.getClassLoader());
            return (k_2) adapterClass.getDeclaredConstructor(y_2.class).newInstance(moshi);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to find the generated JsonAdapter class for " + type, e);
        }
    }
}
