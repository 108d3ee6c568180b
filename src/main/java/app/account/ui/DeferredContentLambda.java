/*
 * Holds the captured arguments of one of five composable calls and replays it when x() receives a
 * composer: kinds 0 to 3 call renderItem, renderNumberedItem, renderSection or renderSelectableRow
 * on the AccountScreen in target, and any other kind calls ScreenComponents.LabeledIcon. The
 * Object fields are cast per kind, so the constructor used must fill them with the types that kind
 * expects, or x() fails with ClassCastException.
 */
package app.account.ui;

import app.account.ScreenComponents;
import app.fairy.PoolEntry;
import app.task.ModifierChain;

import java.util.ArrayList;

public final class DeferredContentLambda implements B3.n_2 {
    /**
     * Selects the branch in x(); the first constructor fixes it at 2, the other two take it as
     * their last argument.
     */
    public final int kind;
    public final Object target;
    public final Object label;
    public final Object subject;
    public final int position;
    public final Object extra;
    public final int flags;

    @Override
    public final Object x(Object obj, Object obj2) {
        int kind = this.kind;
        Q.q_2 composer = (Q.q_2) obj;
        // The Integer is only touched through intValue() or getClass() with the result dropped, so
        // a null here throws NullPointerException before any rendering.
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                num.intValue();
                // Each branch passes Q.d_2.X(flags | 1) rather than flags itself, so the low bit
                // is always set on the value handed on; e.g. flags 6 becomes X(7).
                int iUpdateChangedFlags = Q.d_2.X(this.flags | 1);
                ((AccountScreen) this.target).renderItem((SessionHolder) this.subject, this.position, (String) this.label, (d0.q_2) this.extra, composer, iUpdateChangedFlags);
                break;
            case 1:
                num.intValue();
                int iUpdateChangedFlags2 = Q.d_2.X(this.flags | 1);
                ((AccountScreen) this.target).renderNumberedItem((ModifierChain) this.subject, (SearchState) this.label, (PoolEntry) this.extra, this.position, composer, iUpdateChangedFlags2);
                break;
            case 2:
                num.getClass();
                int iUpdateChangedFlags3 = Q.d_2.X(this.flags | 1);
                B3.k_2 onSelect = (B3.k_2) this.extra;
                ArrayList list = (ArrayList) this.subject;
                ((AccountScreen) this.target).renderSection((String) this.label, list, this.position, onSelect, composer, iUpdateChangedFlags3);
                break;
            case 3:
                num.getClass();
                int i3 = Q.d_2.X(this.flags | 1);
                String str2 = (String) this.label;
                B3.a_2 action = (B3.a_2) this.extra;
                ((AccountScreen) this.target).renderSelectableRow((RowItem) this.subject, this.position, str2, action, composer, i3);
                break;
            default:
                num.intValue();
                // here position holds the changed flags and flags the default mask
                int iUpdateChangedFlags4 = Q.d_2.X(this.position | 1);
                ScreenComponents.LabeledIcon((p0.b_2) this.target, (q0.e_2) this.subject, (String) this.label, (B3.a_2) this.extra, composer, iUpdateChangedFlags4, this.flags);
                break;
        }
        return o3.p_2.a;
    }

    public DeferredContentLambda(AccountScreen accountScreen, String str, ArrayList arrayList, int i, B3.k_2 onSelect, int i2) {
        this.kind = 2;
        this.target = accountScreen;
        this.label = str;
        this.subject = arrayList;
        this.position = i;
        this.extra = onSelect;
        this.flags = i2;
    }

    /**
     * Here the String goes to label and the first int to position; the overload below differs by
     * taking label as an Object in third place.
     */
    public DeferredContentLambda(Object obj, Object obj1, int i, String str, Object obj2, int i2, int i3) {
        this.kind = i3;
        this.target = obj;
        this.subject = obj1;
        this.position = i;
        this.label = str;
        this.extra = obj2;
        this.flags = i2;
    }

    public DeferredContentLambda(Object obj, Object obj1, Object obj2, Object obj3, int i, int i2, int i3) {
        this.kind = i3;
        this.target = obj;
        this.subject = obj1;
        this.label = obj2;
        this.extra = obj3;
        this.position = i;
        this.flags = i2;
    }
}
