// Stand-in for androidx.compose.runtime.CompositionLocalMap under the readable name runtime.CompositionLocals.
package runtime;

public interface CompositionLocals extends Q.CompositionLocalMap {
}
