// Stand-in for kotlin.jvm.functions.Function0 under the readable name B3.ClickAction (same type as B3.a_2, through functions.ClickAction).
package B3;

public interface ClickAction<R> extends functions.ClickAction<R> {
    @Override
    R invoke();

    @Override
    default R e() { return invoke(); }
}
