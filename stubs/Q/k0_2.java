// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its minified name Q.k0_2.
package Q;

public interface k0_2 {
}
