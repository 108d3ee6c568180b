// Stand-in for com.squareup.moshi.JsonAdapter.Factory under its minified name l3.j (a = create; null = not mine).
package l3;

import java.lang.reflect.Type;
import java.util.Set;

public interface j {
    k_2 a(Type type, Set annotations, y_2 moshi);
}
