// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its minified name C3.s_2.
package C3;

public final class s_2 implements java.io.Serializable {
    public boolean a;

    @Override
    public String toString() { return String.valueOf(a); }
}
