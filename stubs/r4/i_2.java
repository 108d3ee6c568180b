// Stand-in for protobuf's FieldSet under its minified name r4.i_2 (a the fields).
package r4;

public final class i_2 {
    public final D_2 a = new D_2();
}
