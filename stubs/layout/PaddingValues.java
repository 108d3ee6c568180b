// Stand-in for androidx.compose.foundation.layout.PaddingValues under a readable name (layout.PaddingValues; the same class as z.P_2).
package layout;

public class PaddingValues extends z.P_2 {
    public PaddingValues(float start, float top, float end, float bottom) { super(start, top, end, bottom); }
}
