// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its minified name E.d_2 (four corner sizes).
package E;

public class d_2 implements k0.S_2 {
    public final Object topStart, topEnd, bottomEnd, bottomStart;

    public d_2(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
