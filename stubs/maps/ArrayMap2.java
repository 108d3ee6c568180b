// Stand-in for androidx.collection's ArrayMap under the readable name maps.ArrayMap2.
package maps;

public class ArrayMap2 extends androidx.collection.ArrayMap<Object, Object> {
}
