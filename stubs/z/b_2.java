// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under its minified name z.b_2.
package z;

public interface b_2 {
}
