// Stand-in for androidx.compose.ui.Modifier under the renamed app.jobs.Modifier2 (d0.q_2 is the Modifier).
package app.jobs;

public interface Modifier2 extends d0.q_2 {
}
