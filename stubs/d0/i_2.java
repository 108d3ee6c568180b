// Stand-in for androidx.compose.ui.Alignment under its minified name d0.i_2.
package d0;

public interface i_2 {
}
