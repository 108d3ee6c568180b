// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle under its minified name m0.f.
package m0;

public abstract class f {
}
