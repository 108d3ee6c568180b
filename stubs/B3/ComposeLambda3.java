// Stand-in for kotlin.jvm.functions.Function3 under the readable name B3.ComposeLambda3 (same type as B3.o_2; a subtype
// of data.ComposeLambda3 and functions.ComposeLambda3).
package B3;

public interface ComposeLambda3<P1, P2, P3, R> extends o_2<P1, P2, P3, R>, data.ComposeLambda3<P1, P2, P3, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3);

    @Override
    default R v(P1 p1, P2 p2, P3 p3) { return invoke(p1, p2, p3); }
}
