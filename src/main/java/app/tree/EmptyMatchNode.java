/*
 * Shared matcher that provides no key: L is false for every holder, so R, which throws
 * IllegalStateException, is not reached by callers that test L first.
 */
package app.tree;

import E3.a_2;

public final class EmptyMatchNode extends a_2 {
    public static final EmptyMatchNode INSTANCE = new EmptyMatchNode();

    @Override
    public final boolean L(KeyHolder keyHolder) {
        return false;
    }

    @Override
    public final Object R(KeyHolder keyHolder) {
        throw new IllegalStateException("".toString());
    }
}
