// Stand-in for kotlin.jvm.functions.Function0 under the readable name data.ClickAction (a subtype of
// functions.ClickAction and B3.a_2).
package data;

public interface ClickAction<R> extends functions.ClickAction<R> {
}
