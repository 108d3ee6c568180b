// Stand-in for kotlin-reflect's function class kinds under the readable name naming.NameKind: the package and the
// class-name prefix of each family of function types (the arity follows the prefix).
package naming;

import keys.TabKey;

public enum NameKind {
    FUNCTION("kotlin", "Function"),
    SUSPEND_FUNCTION("kotlin.coroutines", "SuspendFunction"),
    K_FUNCTION("kotlin.reflect", "KFunction"),
    K_SUSPEND_FUNCTION("kotlin.reflect", "KSuspendFunction");

    public final TabKey packageName;
    public final String prefix;

    NameKind(String packageName, String prefix) {
        this.packageName = new TabKey(packageName);
        this.prefix = prefix;
    }
}
