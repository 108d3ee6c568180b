// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the readable name runtime.RecomposeScope.
package runtime;

/** Same scope as {@link Q.p0_2}; the readable code sets {@code block}. */
public class RecomposeScope extends Q.p0_2 {
    public Object block;

    public void updateScope(Object block) {
        this.block = block;
        f(block);
    }

    @Override
    public Object getBlock() {
        return block != null ? block : d;
    }
}
