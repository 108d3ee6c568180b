// Stand-in for androidx.lifecycle.LiveData (lifecycle-livedata-core, an AAR): holds a value and tells its observers on change.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class LiveData<T> {
    static final Object NOT_SET = new Object();

    private final List<Observer<? super T>> observers = new CopyOnWriteArrayList<>();
    private final Object pendingLock = new Object();
    private volatile Object data;
    private Object pendingData = NOT_SET;
    private int version;

    public LiveData(T value) {
        data = value;
        version = 0;
    }

    public LiveData() {
        data = NOT_SET;
        version = -1;
    }

    /** Observers added here stay until removed; they get the current value at once if one is set. */
    public void observeForever(Observer<? super T> observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        if (data != NOT_SET) {
            observer.onChanged(getValue());
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object value = data;
        return value != NOT_SET ? (T) value : null;
    }

    protected void setValue(T value) {
        data = value;
        version++;
        List<Observer<? super T>> snapshot = new ArrayList<>(observers);
        for (Observer<? super T> observer : snapshot) {
            observer.onChanged(value);
        }
    }

    /** Hands the value to the main thread; of several posts before it runs, the last one wins. */
    protected void postValue(T value) {
        boolean postTask;
        synchronized (pendingLock) {
            postTask = pendingData == NOT_SET;
            pendingData = value;
        }
        if (!postTask) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Object newValue;
            synchronized (pendingLock) {
                newValue = pendingData;
                pendingData = NOT_SET;
            }
            @SuppressWarnings("unchecked") T typed = (T) newValue;
            setValue(typed);
        });
    }

    int getVersion() {
        return version;
    }
}
