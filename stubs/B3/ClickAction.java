// Stand-in for kotlin.jvm.functions.Function0 under the readable name B3.ClickAction (a subtype of functions.ClickAction and B3.a_2).
package B3;

public interface ClickAction<R> extends functions.ClickAction<R> {
    @Override
    R invoke();

    @Override
    default R e() { return invoke(); }
}
