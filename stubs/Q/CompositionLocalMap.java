// Stand-in for androidx.compose.runtime.CompositionLocalMap under the readable alias Q.CompositionLocalMap.
package Q;

public interface CompositionLocalMap extends k0_2 {
}
