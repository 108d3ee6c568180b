// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under a readable name (layout.HorizontalArrangement).
package layout;

public interface HorizontalArrangement {
}
