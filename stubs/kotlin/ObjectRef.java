// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the readable name kotlin.ObjectRef (a = element).
package kotlin;

public final class ObjectRef<T> implements java.io.Serializable {
    public T a;

    @Override
    public String toString() { return String.valueOf(a); }
}
