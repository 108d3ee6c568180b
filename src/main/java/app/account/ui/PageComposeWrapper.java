/*
 * Captures every argument of a PanelComposables.drawAssetPanel call, which is nine values, a
 * content function and a flags int. It replays that call each time it is invoked with a composer,
 * so the panel can be drawn again with the same inputs.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageComposeWrapper implements Function2, B3.n_2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final String hint;
    public final String placeholder;
    public final String errorText;
    public final Q.Y_2 state;
    public final String tag;
    public final String sessionId;
    public final Function2 content;
    public final int flags;

    public PageComposeWrapper(String str, String str2, String str3, String str4, String str5, String str6, Q.h0_2 mutableState, String str7, String str8, Function2 function2, int i) {
        this.title = str;
        this.subtitle = str2;
        this.label = str3;
        this.hint = str4;
        this.placeholder = str5;
        this.errorText = str6;
        this.state = mutableState;
        this.tag = str7;
        this.sessionId = str8;
        this.content = function2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before Q.d_2.X is applied, for example flags 6 become 7.
        int i = Q.d_2.X(this.flags | 1);
        Function2 content = this.content;
        // The field is typed Q.Y_2, but the constructor only accepts Q.h0_2, so this cast holds
        // for every instance.
        Q.h0_2 state = (Q.h0_2) this.state;
        // content must also implement B3.n_2, or this cast throws ClassCastException.
        PanelComposables.drawAssetPanel(this.title, this.subtitle, this.label, this.hint, this.placeholder, this.errorText, state, this.tag, this.sessionId, (B3.n_2) content, composer, i);
        return Unit.INSTANCE;
    }
}
