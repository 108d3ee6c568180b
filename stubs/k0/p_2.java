// Stand-in for androidx.compose.ui.graphics.Brush under its minified name k0.p_2.
package k0;

public abstract class p_2 {
}
