// Stand-in for androidx.compose.ui.Modifier under a readable name (modifier.Modifier); d0.q_2 is the Modifier.
package modifier;

public interface Modifier extends d0.q_2 {
}
