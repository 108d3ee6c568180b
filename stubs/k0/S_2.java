// Stand-in for androidx.compose.ui.graphics.Shape under its minified name k0.S_2.
package k0;

public interface S_2 {
}
