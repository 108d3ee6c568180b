// Stand-in for androidx.lifecycle.Observer (lifecycle-livedata-core, an AAR): a LiveData change callback.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
