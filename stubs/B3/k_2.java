// Stand-in for kotlin.jvm.functions.Function1 under its minified name B3.k_2 (invoke renamed A).
package B3;

public interface k_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R A(P1 p1);

    @Override
    default R invoke(P1 p1) { return A(p1); }
}
