// Stand-in for androidx.compose.ui.Modifier under a readable name (ui.Modifier); d0.q_2 is the Modifier.
package ui;

public interface Modifier extends d0.q_2 {
}
