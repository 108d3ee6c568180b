// Stand-in for kotlin.jvm.functions.Function1 under the readable name data.Lambda1 (same type as B3.k_2).
package data;

public interface Lambda1<P1, R> extends B3.Function1<P1, R> {
}
