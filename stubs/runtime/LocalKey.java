// Stand-in for androidx.compose.runtime.CompositionLocal under the readable name runtime.LocalKey.
package runtime;

public interface LocalKey extends CompositionLocal {
}
