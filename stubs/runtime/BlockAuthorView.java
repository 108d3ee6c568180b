// Stand-in for the R8-merged type-check helper (Q.a0_2.w) under the readable name runtime.BlockAuthorView.
package runtime;

public final class BlockAuthorView {
    private BlockAuthorView() {
    }

    /** Type check of an element the shrinker proved can never be there; the caller throws right after. */
    public static void consume(Object value) {
        Q.a0_2.w(value);
    }
}
