// Stand-in for com.squareup.moshi.JsonClass under its minified name l3.l_2: marks a class whose adapter is the
// generated <Name>JsonAdapter (found by l3.a_2).
package l3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface l_2 {
    boolean generateAdapter();
}
