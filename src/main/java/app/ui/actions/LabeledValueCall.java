/*
 * Restart lambda that re-runs ItemViews.LabelText with the captured string, long value and
 * modifier when Compose recomposes its scope.
 */
package app.ui.actions;

import app.jobs.Modifier2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledValueCall implements Function2 {
    public final String text;
    public final long value;
    public final Modifier2 modifier;
    public final int changed;

    public LabeledValueCall(String str, long j, Modifier2 modifier2, int i) {
        this.text = str;
        this.value = j;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ItemViews.LabelText(this.text, this.value, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
