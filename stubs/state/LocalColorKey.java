// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the readable name state.LocalColorKey.
package state;

public interface LocalColorKey extends Q.y_2 {
}
