// Stand-in for kotlin.jvm.functions.Function0 under its minified name B3.a_2 (invoke renamed e); a subtype of the
// readable names data.ClickAction and functions.ClickAction.
package B3;

public interface a_2<R> extends data.ClickAction<R> {
    R e();

    @Override
    default R invoke() { return e(); }

    default R get() { return e(); }
}
