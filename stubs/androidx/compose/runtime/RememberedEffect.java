// Stand-in for androidx.compose.runtime.RememberObserver: a remembered object told when its slot is dropped.
package androidx.compose.runtime;

public interface RememberedEffect {
    void onForgotten();
}
