// Stand-in for androidx.compose.ui.Modifier under its minified name d0.q_2 (b = then).
package d0;

public interface q_2 {
    default q_2 b(Object other) { return ModifierChain.then(this, other); }
}
