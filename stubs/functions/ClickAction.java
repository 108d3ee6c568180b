// Stand-in for kotlin.jvm.functions.Function0 under the readable name functions.ClickAction (a subtype of B3.a_2 and
// supertype of data.ClickAction, so values pass between the names).
package functions;

public interface ClickAction<R> extends B3.a_2<R> {
}
