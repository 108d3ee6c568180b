// Stand-in for kotlin.jvm.internal.Lambda (arity 0) under the readable name o3.Lambda0.
package o3;

public abstract class Lambda0<R> extends kotlin.jvm.internal.Lambda<R> implements B3.a_2<R> {
    public Lambda0() {
        super(0);
    }
}
