// Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel, an AAR); the state and clear() live in the minified T_2.
package androidx.lifecycle;

public abstract class ViewModel extends T_2 {
    public ViewModel() {
    }
}
