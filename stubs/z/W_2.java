// Stand-in for androidx.compose.foundation.layout.RowScope under its minified name z.W_2.
package z;

public interface W_2 {
}
