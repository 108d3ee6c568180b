// Stand-in for kotlin-reflect's JvmAnnotationNames under the minified name a4.A_2 (a METADATA_FQ_NAME,
// o SERIALIZED_IR_FQ_NAME).
package a4;

public final class A_2 {
    public static final q4.c_2 a = new q4.c_2("kotlin.Metadata");
    public static final q4.c_2 o = new q4.c_2("kotlin.jvm.internal.SerializedIr");

    private A_2() {}
}
