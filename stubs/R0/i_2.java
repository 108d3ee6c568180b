// Stand-in for androidx.compose.ui.text.input.EditCommand under its minified name R0.i_2 (a = applyTo).
package R0;

public interface i_2 {
    void a(j buffer);
}
