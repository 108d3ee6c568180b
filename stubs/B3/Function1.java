// Stand-in for kotlin.jvm.functions.Function1 under the readable name B3.Function1 (same type as B3.k_2).
package B3;

public interface Function1<P1, R> extends k_2<P1, R> {
    @Override
    R invoke(P1 p1);

    @Override
    default R A(P1 p1) { return invoke(p1); }
}
