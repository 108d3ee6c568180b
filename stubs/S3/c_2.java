// Stand-in for kotlin-reflect's AnnotationDescriptorImpl under its minified name S3.c_2 (type, arguments by name, source).
package S3;

public final class c_2 {
    public final H4.A_2 type;
    public final java.util.Map arguments;
    public final R3.N_2 source;

    public c_2(H4.A_2 type, java.util.Map arguments, R3.N_2 source) {
        this.type = type;
        this.arguments = arguments;
        this.source = source;
    }
}
