// Stand-in for androidx.compose.animation.core.Animatable under its minified name u.c_2 (d = value); no clock runs here,
// so the value stays where it was set.
package u;

public class c_2 {
    private Object value;

    public c_2(Object initialValue) { this.value = initialValue; }

    public Object d() { return value; }

    /** snapTo */
    public void snapTo(Object target) { this.value = target; }
}
