// Stand-in for androidx.compose.runtime.CompositionLocal under the readable name runtime.CompositionLocal.
package runtime;

public interface CompositionLocal {
    /** The value used where no provider gives one. */
    Object defaultValue();
}
