// Stand-in for kotlin.jvm.functions.Function2 under its minified name B3.n_2 (invoke renamed x); x and invoke answer
// for each other, so a class written against either name fills both.
package B3;

public interface n_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    default R x(P1 p1, P2 p2) { return invoke(p1, p2); }

    @Override
    default R invoke(P1 p1, P2 p2) { return x(p1, p2); }
}
