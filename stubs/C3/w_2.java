// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its minified name C3.w_2.
package C3;

public final class w_2<T> implements java.io.Serializable {
    public T a;

    @Override
    public String toString() { return String.valueOf(a); }
}
