// Stand-in for androidx.compose.ui.platform.AndroidComposeView under its minified name D0.z_2 (z0 = the queue of end-of-frame tasks).
package D0;

public class z_2 implements C0.n0_2 {
    public final S.d_2 z0 = new S.d_2(new Object[16]);
}
