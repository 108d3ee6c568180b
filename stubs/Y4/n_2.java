// Stand-in for kotlinx.coroutines.internal.OpDescriptor under its minified name Y4.n_2 (a = perform).
package Y4;

public abstract class n_2 {
    public n_2() {
    }

    public abstract Object a(Object affected);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }
}
