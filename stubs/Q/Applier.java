// Stand-in for androidx.compose.runtime.Applier under the readable alias Q.Applier.
package Q;

public interface Applier extends e_2 {
}
