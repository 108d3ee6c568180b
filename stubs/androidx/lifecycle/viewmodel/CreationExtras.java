// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (lifecycle-viewmodel, an AAR): the extras a ViewModel factory is given; the app's BaseExtras holds the map.
package androidx.lifecycle.viewmodel;

public abstract class CreationExtras {
    /** Typed key into the extras. */
    public interface Key<T> {
    }
}
