// Stand-in for kotlin.jvm.functions.Function0 under its minified name B3.a_2 (invoke renamed e): a subtype of
// Function0 whose e() and invoke() answer for each other, so a class written against either name fills both;
// supertype of the readable names functions.ClickAction, data.ClickAction and B3.ClickAction.
package B3;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    default R e() { return invoke(); }

    @Override
    default R invoke() { return e(); }

    default R get() { return e(); }
}
