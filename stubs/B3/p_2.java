// Stand-in for kotlin.jvm.functions.Function4 under its minified name B3.p_2 (invoke renamed t).
package B3;

public interface p_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R t(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) { return t(p1, p2, p3, p4); }
}
