package app.task;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;

import app.account.ui.PickerStateMapper;
import app.fairy.RecordInfo;

/**
 * Dispatches on kind, and the owner's type must match it: a SettingsComponents for 0, a
 * PickerStateMapper for 1, a Q.Y_2 for 2, a W4.A_2 otherwise. A mismatched pair fails with
 * ClassCastException only when A is called.
 */
public final class ActionFunction implements B3.k_2 {
    public final int kind;
    public final Object owner;
    public final int index;

    public ActionFunction(int index, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object A(Object target) {
        switch (this.kind) {
            case 0: {
                UserData data = (UserData) target;
                C3.k_2.e(data, "account");
                // index goes out as the third request argument, and the result is paired with
                // null.
                UnpackBean bean = ((SettingsComponents) this.owner).gateway.clientFor(data).request(3062, 0, this.index, 0, 0, 0, "", "", "");
                return new ResultPair(bean, null);
            }
            case 1: {
                Boolean checked = (Boolean) target;
                checked.booleanValue();
                ((PickerStateMapper) this.owner).checkedStates.set(this.index, checked);
                return o3.p_2.a;
            }
            case 2: {
                String text = (String) target;
                C3.k_2.e(text, "it");
                String result = S4.i_2.O0(this.index, text);
                ((Q.Y_2) this.owner).setValue(result);
                return o3.p_2.a;
            }
            default: {
                // Adds or removes the record at index from the selection map
                boolean flag = (Boolean) target;
                W4.A_2 state = (W4.A_2) this.owner;
                String name = ((RecordInfo) ((b0.q_2) state.b).get(this.index)).name;
                b0.t_2 cache = (b0.t_2) state.c;
                if (flag) {
                    cache.put(name, Boolean.TRUE);
                } else {
                    cache.remove(name);
                }
                return o3.p_2.a;
            }
        }
    }

    /**
     * Fixed to kind 2 with index 5.
     */
    public ActionFunction(Q.Y_2 state) {
        this.kind = 2;
        this.index = 5;
        this.owner = state;
    }
}
