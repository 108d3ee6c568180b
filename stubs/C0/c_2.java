// Stand-in for androidx.compose.ui.node.BackwardsCompatNode under its minified name C0.c_2 (x element, z_3 read locals).
package C0;

public class c_2 extends d0.p_2 {
    public Object x;
    public final java.util.HashSet<Object> z_3 = new java.util.HashSet<>();
}
