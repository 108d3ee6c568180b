// Stand-in for androidx.compose.runtime.DisposableEffectScope under the readable name state.ComposeScope.
package state;

public interface ComposeScope {
}
