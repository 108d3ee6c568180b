// Stand-in for kotlin.jvm.functions.Function1 under its minified name B3.k_2 (invoke renamed A); A and invoke answer
// for each other, so a class written against either name fills both.
package B3;

public interface k_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    default R A(P1 p1) { return invoke(p1); }

    @Override
    default R invoke(P1 p1) { return A(p1); }
}
