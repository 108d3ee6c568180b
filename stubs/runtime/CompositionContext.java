// Stand-in for androidx.compose.runtime.CompositionContext / CompositionLocalMap under the readable name runtime.CompositionContext.
package runtime;

public interface CompositionContext extends CompositionLocals {
}
