package labels;

import app.font.FontWeight;
import app.keepalive.AppHelpers;
import functions.ComposeLambda3;
import material.BasicText;
import runtime.Composer;
import unit.Unit;

/**
 * Label of a dialog button: variant 1 the filled button, 2 the outlined one. The label takes the
 * button's content color; compact buttons use the smaller size.
 */
public final class ButtonLabel implements ComposeLambda3 {
    public final int variant;
    public final String text;
    public final boolean compact;

    public ButtonLabel(int i7, String str, boolean z6) {
        this.variant = i7;
        this.text = str;
        this.compact = z6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipGroup();
            return Unit.INSTANCE;
        }
        long fontSize = AppHelpers.sp(this.compact ? 13 : 14);
        BasicText.basicText(this.text, null, 0L, fontSize, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196608, 0, 131030);
        return Unit.INSTANCE;
    }
}
