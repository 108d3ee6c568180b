// Stand-in for kotlin.jvm.functions.Function2 under the readable name functions.Function2 (same type as B3.n_2).
package functions;

public interface Function2<P1, P2, R> extends B3.Function2<P1, P2, R> {
}
