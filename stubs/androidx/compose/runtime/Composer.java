// Stand-in for androidx.compose.runtime.Composer: the real name over the one composer class Q.q_2.
package androidx.compose.runtime;

/** Same composer as {@link Q.q_2}; runtime.Composer, Q.Composer and runtime.ComposeHost extend it. */
public class Composer extends Q.q_2 {
}
