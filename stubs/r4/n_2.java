// Stand-in for protobuf's GeneratedExtension under its minified name r4.n_2 (d descriptor; a singularFromFieldSetType).
package r4;

public final class n_2 {
    public final m_2 d;

    public n_2(m_2 d) {
        this.d = d;
    }

    /** singularFromFieldSetType: values are kept as they are read. */
    public Object a(Object value) {
        return value;
    }
}
