/*
 * Emits the dropdown's items inside a composition, pairing a text composable with a
 * StateUpdateTask for each label and passing both to N.d_2.b.
 */
package widgets;

import app.bulletin.StateUpdateTask;
import app.cache2.CacheManagerScreen;
import app.fairy.Group2;
import java.util.List;

/**
 * Body of the option picker's single-select dropdown (kind 8): one menu item per label; a click stores
 * the chosen entry for the group (StateUpdateTask) and closes the menu.
 */
public final class MenuLambda implements B3.o_2 {
    public final List labels;
    public final Group2 group;
    public final CacheManagerScreen screen;
    public final Q.Y_2 expanded;
    public final int kind;

    public MenuLambda(List labels, Group2 group, CacheManagerScreen screen, Q.Y_2 expanded, int kind) {
        this.labels = labels;
        this.group = group;
        this.screen = screen;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object v(Object scope, Object composerArg, Object changed) {
        Q.q_2 composer = (Q.q_2) composerArg;
        // With changed = 16, 16 & 17 gives 16, so the early return is taken when composer.D() is
        // true, while changed = 17 gives 17 and the items are emitted.
        if ((((Number) changed).intValue() & 17) == 16 && composer.D()) {
            composer.S();
            return o3.p_2.a;
        }
        for (int i = 0; i < this.labels.size(); i++) {
            // label is a new local on each pass, so each text lambda captures its own label.
            String label = (String) this.labels.get(i);
            kotlin.jvm.functions.Function2<Object, Object, Object> text = (c, ch) -> {
                N.T0_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                return o3.p_2.a;
            };
            // The index i, not the label, identifies the chosen entry, and an empty labels list
            // emits no items.
            StateUpdateTask pick = new StateUpdateTask(i, this.group, this.screen, (Q.MutableState) this.expanded);
            N.d_2.b(Y.g_2.c(-1254519563, text, composer), pick, null, null, null, false, null, null, null, composer, 6, 508);
        }
        return o3.p_2.a;
    }
}
