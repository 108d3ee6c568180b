// Stand-in for androidx.compose.runtime.Composer under the readable alias Q.Composer.
package Q;

/** Same composer as {@link q_2}. */
public class Composer extends runtime.Composer {
}
