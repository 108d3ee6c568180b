// Stand-in for an androidx.collection map under its minified name r.t_2 (new/0): the served ArrayMap.
package r;

public class t_2 extends androidx.collection.ArrayMap<Object, Object> {
}
