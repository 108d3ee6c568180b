// Stand-in for kotlin.jvm.functions.Function3 under its minified name B3.o_2 (invoke renamed v).
package B3;

public interface o_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R v(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) { return v(p1, p2, p3); }
}
