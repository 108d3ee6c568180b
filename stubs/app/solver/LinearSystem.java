// Stand-in for ConstraintLayout's solver system under the readable name app.solver.LinearSystem: the context rows are
// updated in; the layout solver itself is not run here.
package app.solver;

public final class LinearSystem {
}
