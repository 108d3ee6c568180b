// Stand-in for kotlin.jvm.functions.Function0 under the readable name functions.ClickAction (supertype of
// data.ClickAction and B3.a_2, so values pass between the names).
package functions;

public interface ClickAction<R> extends kotlin.jvm.functions.Function0<R> {
    @Override
    R invoke();
}
