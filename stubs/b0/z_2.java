// Stand-in for androidx.compose.runtime.snapshots.StateObject under its minified name b0.z_2.
package b0;

public interface z_2 {
}
