// Stand-in for kotlin-reflect's protobuf MessageLite under its minified name r4.b_2.
package r4;

public interface b_2 {
}
