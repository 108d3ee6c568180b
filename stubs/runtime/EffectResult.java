// Stand-in for androidx.compose.runtime.DisposableEffectResult under the readable name runtime.EffectResult (onCancel = dispose).
package runtime;

public interface EffectResult {
    void onCancel();
}
