/*
 * Holds a shared ArrayList of eight Chinese menu label strings, filled once when the class loads
 * and kept in the order they are added.
 */
package app.fairy;

import java.util.ArrayList;

public abstract class MenuLabels {
    public static final ArrayList LABELS;

    static {
        ArrayList arrayList = new ArrayList();
        arrayList.add("我的下注");
        arrayList.add("奖励规则");
        arrayList.add("下一页");
        arrayList.add("下注");
        arrayList.add("挑战");
        arrayList.add("规则奖励");
        arrayList.add("撤销");
        arrayList.add("查看");
        LABELS = arrayList;
    }
}
