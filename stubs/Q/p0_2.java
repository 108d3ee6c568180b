// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under its minified name Q.p0_2.
package Q;

/** Holds the block a restart group registers to run itself again (d = updateScope block). */
public class p0_2 {
    public Object d;

    /** updateScope */
    public void f(Object block) {
        this.d = block;
    }

    /** The registered block, as set under either field name. */
    public Object getBlock() {
        return d;
    }
}
