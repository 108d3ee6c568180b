// Stand-in for androidx.compose.runtime.Applier under the readable name runtime.Applier.
package runtime;

public interface Applier extends Q.Applier {
}
