// Stand-in for AbsSavedState's EMPTY_STATE class under its minified name E1.a_2: a state with no super state.
package E1;

public final class a_2 extends app.state.AbsSavedState {
}
