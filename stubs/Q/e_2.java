// Stand-in for androidx.compose.runtime.Applier under its minified name Q.e_2.
package Q;

public interface e_2 {
}
