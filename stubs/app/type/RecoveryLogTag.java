// Stand-in for kotlin-reflect's ErrorUtils.errorClass under the readable name app.type.RecoveryLogTag: the class
// that error types point at.
package app.type;

public final class RecoveryLogTag {
    public static final R3.g_2 errorClass = new J4.i_2.ErrorClass(new q4.b_2(new q4.c_2(""), new q4.c_2("<ERROR CLASS>")));

    private RecoveryLogTag() {}
}
