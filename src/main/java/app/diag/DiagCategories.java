/*
 * Holds two fixed sets of category names and a prefix test that callers run a category against
 * either set.
 */
package app.diag;

import java.util.Set;

/** 普通业务/诊断分类与受保护前缀。 */
public abstract class DiagCategories {
    public static final Set<String> PROCESS_CATEGORIES = p3.l_2.n0(new String[]{
            "crash", "exit", "lifecycle", "bootstrap", "strict-mode", "runtime",
            "task", "game", "fight", "battle", "network", "auth", "account",
            "proxy", "legacy", "desktop", "ui", "storage", "transport", "protocol",
            "character", "item", "goods", "bank", "bug.report", "user.log",
            "config", "skill"
    });

    public static final Set<String> PROTECTED_PREFIXES = p3.l_2.n0(new String[]{
            "security", "native.guard", "policy.core", "guard", "auth.integrity", "diag", "game.request"
    });

    /** 分类等于某前缀，或以 "前缀." 开头。 */
    public static boolean matchesAny(String category, Set<String> prefixes) {
        for (String prefix : prefixes) {
            // Appending the dot ties a match to a segment boundary: with prefix "guard", "guard.x"
            // passes while "guardian" fails; an empty set returns false.
            if (category.equals(prefix) || S4.p_2.i0(category, prefix + ".", false)) return true;
        }
        return false;
    }

}
