// Stand-in for kotlin.jvm.internal.Ref.IntRef under its minified name C3.u_2.
package C3;

public final class u_2 implements java.io.Serializable {
    public int a;

    @Override
    public String toString() { return String.valueOf(a); }
}
