// Stand-in for kotlin.jvm.functions.Function3 under the readable name data.ComposeLambda3 (supertype of B3.ComposeLambda3).
package data;

public interface ComposeLambda3<P1, P2, P3, R> extends functions.ComposeLambda3<P1, P2, P3, R> {
}
