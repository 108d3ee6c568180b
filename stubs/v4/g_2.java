// Stand-in for kotlin-reflect's ConstantValue under its minified name v4.g_2 (a_4 value; a getType).
package v4;

public abstract class g_2 {
    public final Object a_4;

    public g_2(Object a_4) {
        this.a_4 = a_4;
    }

    /** getType in the module: the stand-in keeps no built-in types, so none is known. */
    public H4.w_2 a(R3.y_2 module) {
        return null;
    }

    @Override
    public String toString() {
        return String.valueOf(a_4);
    }
}
