// Stand-in for androidx.compose.ui.graphics.ShaderBrush under its minified name k0.P_2.
package k0;

public abstract class P_2 extends p_2 {
    /** createShader(size): drawing is a no-op in the stand-in, so no shader is made. */
    public android.graphics.Shader createShader(long size) {
        return null;
    }
}
