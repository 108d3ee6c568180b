// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under the readable name
// runtime.CompositionScopedCoroutineScopeCanceller (the same as Q.x_2, with the scope under its readable name).
package runtime;

public final class CompositionScopedCoroutineScopeCanceller extends Q.x_2 {
    public final coroutinescope.CoroutineScope coroutineScope;

    public CompositionScopedCoroutineScopeCanceller(scopes.ComposeCoroutineScope scope) {
        super(scope);
        this.coroutineScope = scope;
    }
}
