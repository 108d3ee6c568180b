// Stand-in for the R8-merged string-resource-in-group helper (Q.a0_2.m) under the readable name runtime.ComposerGroups.
package runtime;

public final class ComposerGroups {
    private ComposerGroups() {
    }

    public static String groupedString(Q.q_2 composer, int key, int resId, Q.q_2 resComposer, boolean isNode) {
        return Q.a0_2.m(composer, key, resId, resComposer, isNode);
    }
}
