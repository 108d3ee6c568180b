// Stand-in for kotlin.jvm.functions.Function3 under the readable name functions.Function3 (same type as B3.o_2).
package functions;

public interface Function3<P1, P2, P3, R> extends B3.ComposeLambda3<P1, P2, P3, R> {
}
