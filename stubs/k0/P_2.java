// Stand-in for androidx.compose.ui.graphics.ShaderBrush under its minified name k0.P_2.
package k0;

public abstract class P_2 extends p_2 {
}
