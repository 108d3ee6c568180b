// Stand-in for androidx.compose.runtime.Composer under the invented readable name runtime.Composer.
package runtime;

/** Same composer as {@link Q.q_2} (members are declared there under both name sets). */
public class Composer extends androidx.compose.runtime.Composer {
}
