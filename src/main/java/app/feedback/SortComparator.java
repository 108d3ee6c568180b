/*
 * One Comparator class serves several orderings chosen by kind, with source holding whatever each
 * ordering needs. Kind 0 orders log files by parseSuffixIndex against the prefix in source. Kind 1
 * orders FullCombatState values by strings from a k_2, and kind 2 orders ids by names from a
 * LiteCombatState. Any other kind orders MaterialButtons within a toggle group.
 */
package app.feedback;

import kotlin.Intrinsics;

import combat.FullCombatState;

import app.scroll.f;

import lite.LiteCombatState;

import B3.k_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;
    public final Object source;

    public SortComparator(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public final int compare(Object o1, Object o2) {
        // The default label sits before case 0, but Java matches cases by value, so kind 0 still
        // reaches its own branch.
        switch (kind) {
            case 1: {
                FullCombatState obj = (FullCombatState) o1;
                k_2 fn = (k_2) source;
                String val = fn.A(obj).toString();
                String val2 = fn.A((FullCombatState) o2).toString();
                return f.q(val, val2);
            }
            case 2: {
                long id = ((Number) o1).longValue();
                LiteCombatState source = (LiteCombatState) this.source;
                String name1 = source.b(id);
                String name2 = source.b(((Number) o2).longValue());
                return f.q(name1, name2);
            }
            default: {
                MaterialButton cur = (MaterialButton) o1;
                MaterialButton next = (MaterialButton) o2;
                // Boolean.compareTo puts false before true, so buttons whose y is false come
                // first. Ties fall to pressed state, then to child order in the group.
                int cmp = Boolean.valueOf(cur.y).compareTo(Boolean.valueOf(next.y));
                if (cmp != 0) return cmp;
                cmp = Boolean.valueOf(cur.isPressed()).compareTo(Boolean.valueOf(next.isPressed()));
                if (cmp != 0) return cmp;
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) this.source;
                int curIndex = group.indexOfChild(cur);
                int nextIndex = group.indexOfChild(next);
                return Integer.valueOf(curIndex).compareTo(nextIndex);
            }
            case 0: {
                File file1 = (File) o1;
                File file2 = (File) o2;
                String name1 = file1.getName();
                Intrinsics.d(name1, "getName(...)");
                String prefix = (String) this.source;
                // Both names are read against the same prefix, so a file named exactly as the
                // prefix gets 0.
                Integer num1 = BugLogBuilder.parseSuffixIndex(name1, prefix);
                String name2 = file2.getName();
                Intrinsics.d(name2, "getName(...)");
                Integer num2 = BugLogBuilder.parseSuffixIndex(name2, prefix);
                return f.q(num1, num2);
            }
        }
    }
}
