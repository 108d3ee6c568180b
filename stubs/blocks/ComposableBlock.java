// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the readable name blocks.ComposableBlock (same as Y.b_2).
package blocks;

public final class ComposableBlock extends Y.b_2 {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
