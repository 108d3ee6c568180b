// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the readable name kotlin.BooleanRef (a = element).
package kotlin;

public final class BooleanRef implements java.io.Serializable {
    public boolean a;

    @Override
    public String toString() { return String.valueOf(a); }
}
