// Stand-in for protobuf's SmallSortedMap under its minified name r4.D_2: field values by descriptor.
package r4;

public final class D_2 extends java.util.HashMap<Object, Object> {
}
