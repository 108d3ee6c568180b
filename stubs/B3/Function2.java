// Stand-in for kotlin.jvm.functions.Function2 under the readable name B3.Function2 (same type as B3.n_2).
package B3;

public interface Function2<P1, P2, R> extends n_2<P1, P2, R> {
    @Override
    R invoke(P1 p1, P2 p2);

    @Override
    default R x(P1 p1, P2 p2) { return invoke(p1, p2); }
}
