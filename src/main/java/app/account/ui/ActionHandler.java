/*
 * Turns one of seven list actions into a callback that takes no arguments. When e() runs, classId
 * picks the branch, and each branch calls a static AccountScreen method with the stored session.
 * Branches 3 to 6 and the default first ask AccountScreen.collectSelected for the selected items
 * and do nothing when it returns null, so those actions only proceed with a selection list. Every
 * branch returns o3.p_2.a.
 */
package app.account.ui;

import java.util.ArrayList;
import app.fairy.Item;
import app.fairy.ItemHolder;
import app.bulletin.BulletinRegistry;

public final class ActionHandler implements B3.a_2 {
    /**
     * Chooses the branch in e(): 0 reloads the list, 1 and 2 call setSelectAll with false and
     * true, 3 to 6 act on the selection, and any other value takes the default branch.
     */
    public final int classId;
    public final SessionHolder session;

    public ActionHandler(SessionHolder sessionHolder, int i) {
        this.classId = i;
        this.session = sessionHolder;
    }

    @Override
    public final Object e() {
        int i = this.classId;
        o3.p_2 unit = o3.p_2.a;
        switch (i) {
            case 0:
                AccountScreen.reloadList(this.session);
                return unit;
            case 1:
                AccountScreen.setSelectAll(this.session, false);
                return unit;
            case 2:
                AccountScreen.setSelectAll(this.session, true);
                return unit;
            case 3:
                SessionHolder sessionHolder = this.session;
                ArrayList selectedItems = AccountScreen.collectSelected(sessionHolder);
                if (selectedItems != null) {
                    // Cases 3 and 5 and the default differ only in the second argument to
                    // showConfirmSheet (3, 1 and 2), and all of them pass false last.
                    AccountScreen.showConfirmSheet(sessionHolder, 3, selectedItems, false);
                }
                return unit;
            case 4:
                SessionHolder sessionHolder2 = this.session;
                ArrayList selectedItems2 = AccountScreen.collectSelected(sessionHolder2);
                if (selectedItems2 != null) {
                    // Case 4 hands the selection to withdrawalCountdown instead of opening a
                    // confirm sheet.
                    AccountScreen.withdrawalCountdown(sessionHolder2, selectedItems2);
                }
                return unit;
            case 5:
                SessionHolder sessionHolder3 = this.session;
                ArrayList selectedItems3 = AccountScreen.collectSelected(sessionHolder3);
                if (selectedItems3 != null) {
                    AccountScreen.showConfirmSheet(sessionHolder3, 1, selectedItems3, false);
                }
                return unit;
            case 6:
                SessionHolder sessionHolder4 = this.session;
                ArrayList selectedItems4 = AccountScreen.collectSelected(sessionHolder4);
                if (selectedItems4 != null) {
                    // Wraps each selected Item in an ItemHolder with 1 as its second argument, in
                    // selection order, before the list goes to a ButtonsContent registered through
                    // BulletinRegistry.
                    ArrayList s = new ArrayList<>();
                    for (Item item : (ArrayList<Item>) selectedItems4) {
                        s.add(new ItemHolder(item, 1));
                    }
                    BulletinRegistry.register(new Y.b_2(1829456541, new ButtonsContent(0, sessionHolder4, s), true));
                }
                return unit;
            default:
                SessionHolder sessionHolder5 = this.session;
                ArrayList selectedItems5 = AccountScreen.collectSelected(sessionHolder5);
                if (selectedItems5 != null) {
                    AccountScreen.showConfirmSheet(sessionHolder5, 2, selectedItems5, false);
                }
                return unit;
        }
    }
}
