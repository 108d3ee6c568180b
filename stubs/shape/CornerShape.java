// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under a readable name (shape.CornerShape; the same class as E.d_2).
package shape;

public class CornerShape extends E.d_2 {
    public CornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        super(topStart, topEnd, bottomEnd, bottomStart);
    }
}
