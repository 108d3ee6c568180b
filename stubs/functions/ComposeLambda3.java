// Stand-in for kotlin.jvm.functions.Function3 under the readable name functions.ComposeLambda3 (supertype of
// data.ComposeLambda3 and B3.ComposeLambda3).
package functions;

public interface ComposeLambda3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
