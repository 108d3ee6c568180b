// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under its minified name m0.e_2 (e = size, O = Dp.toPx).
package m0;

public interface e_2 extends X0.b_2 {
    long e();
}
