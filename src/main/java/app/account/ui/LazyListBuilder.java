/*
 * Fills an A.i_2 receiver with list content from the stored items and state, with classId picking
 * the layout when A() is called.
 */
package app.account.ui;

import java.util.ArrayList;
import java.util.List;
import app.dialog2.ContentRenderer;

public final class LazyListBuilder implements B3.k_2 {
    public final int classId;
    public final List items;
    public final Q.Y_2 state;

    public LazyListBuilder(ArrayList arrayList, b0.z_2 z_2Var, int i) {
        this.classId = i;
        this.items = arrayList;
        // The state is cast to Q.Y_2 here and cast again to Q.h0_2 in branch 0 or to Q.e0_2 in the
        // default branch, so the argument must fit the branch that will run.
        this.state = (Q.Y_2) z_2Var;
    }

    @Override
    public final Object A(Object obj) {
        int i = this.classId;
        A.i_2 LazyColumn = (A.i_2) obj;
        switch (i) {
            case 0:
                C3.k_2.e(LazyColumn, "$this$LazyColumn");
                Q.h0_2 mutableState = (Q.h0_2) this.state;
                A.w_2.p(LazyColumn, new Y.b_2(-1161680365, new ContentRenderer(mutableState, 2), true));
                // Branch 0 adds one block from ContentRenderer and then items.size() entries from
                // PickerItemContent; the default branch adds only the entries, with arguments in
                // the other order.
                A.w_2.q(LazyColumn, this.items.size(), null, new Y.b_2(408311850, new PickerItemContent((ArrayList) this.items, mutableState), true), 6);
                break;
            default:
                C3.k_2.e(LazyColumn, "$this$LazyColumn");
                A.w_2.q(LazyColumn, this.items.size(), null, new Y.b_2(-1345893207, new PickerItemContent((Q.e0_2) this.state, (ArrayList) this.items), true), 6);
                break;
        }
        return o3.p_2.a;
    }
}
