// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the readable name composable.ComposeBlock
// (key, block, tracked), as app.bridge.StartupSupplier builds it for BulletinRegistry.register: the same class as Y.b_2.
package composable;

public class ComposeBlock extends Y.b_2 {
    public ComposeBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
