/*
 * Holds the arguments of one RowComposables.paramsForm call, six texts, a state and four
 * callbacks, and repeats that call when invoked with a composer and a boxed Integer.
 */
package app.dialog2;

import Q.Y_2;
import Q.h0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsContent implements Function2 {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final String sixthText;
    public final Y_2 state;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    /**
     * Only changed gets its lowest bit set before Q.d_2.X: changed = 2 becomes X(3), while
     * changed1 = 3 is passed as X(3).
     */
    public final int changed;
    public final int changed1;

    public ParamsContent(String s, String s1, String s2, String s3, String s4, String s5, h0_2 mutableState, Function0 firstAction,
            Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int changed, int changed1) {
        this.firstText = s;
        this.secondText = s1;
        this.thirdText = s2;
        this.fourthText = s3;
        this.fifthText = s4;
        this.sixthText = s5;
        this.state = mutableState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = Q.d_2.X(this.changed | 1);
        int updatedChanged1 = Q.d_2.X(this.changed1);
        Function0 fourthAction = this.fourthAction;
        // This cast cannot fail, since the constructor accepts only an h0_2.
        h0_2 mutableState = (h0_2) this.state;
        RowComposables.paramsForm(this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, this.sixthText, mutableState,
                this.firstAction, this.secondAction, this.thirdAction, fourthAction, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
