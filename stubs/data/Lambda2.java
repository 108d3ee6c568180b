// Stand-in for kotlin.jvm.functions.Function2 under the readable name data.Lambda2 (same type as B3.n_2).
package data;

public interface Lambda2<P1, P2, R> extends B3.Function2<P1, P2, R> {
}
