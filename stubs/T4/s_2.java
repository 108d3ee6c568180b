// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its minified name T4.s_2 (R = dispatch, S = isDispatchNeeded).
package T4;

public abstract class s_2 implements s3.i_2 {
    public s_2() {
    }

    public abstract void R(s3.i_2 context, Runnable block);

    public boolean S() {
        return true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }
}
