// Stand-in for kotlin.jvm.functions.Function0 under the readable name B3.ClickAction (same type as B3.a_2).
package B3;

public interface ClickAction<R> extends a_2<R> {
    @Override
    R invoke();

    @Override
    default R e() { return invoke(); }
}
