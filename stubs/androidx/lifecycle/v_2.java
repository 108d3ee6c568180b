// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, an AAR) under its minified name v_2 (d = handleLifecycleEvent).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps a lifecycle state and walks each observer through every event between the observer's own
 * state and the registry's.
 */
public class v_2 extends Lifecycle {
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;

    public v_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /** The observer is brought up to the current state (events in order) before it is kept. */
    @Override
    public void addObserver(LifecycleObserver observer) {
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        ObserverWithState entry = new ObserverWithState(observer, initial);
        if (observers.putIfAbsent(observer, entry) != null) {
            return;
        }
        entry.moveTo(owner, state);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    /** handleLifecycleEvent: moves to the event's target state and tells every observer. */
    public void d(Event event) {
        moveToState(event.getTargetState());
    }

    public void setCurrentState(State next) {
        moveToState(next);
    }

    private void moveToState(State next) {
        if (state == next) {
            return;
        }
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in component " + owner);
        }
        state = next;
        // Walks observers in the order they were added, even when moving down; LifecycleRegistry
        // runs the downward pass newest first. It also checks no calling thread.
        for (ObserverWithState entry : new ArrayList<>(observers.values())) {
            if (observers.containsKey(entry.observer)) {
                entry.moveTo(owner, state);
            }
        }
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }

    private static final class ObserverWithState {
        final LifecycleObserver observer;
        final LifecycleEventObserver target;
        State state;

        ObserverWithState(LifecycleObserver observer, State initial) {
            this.observer = observer;
            this.target = Lifecycling.lifecycleEventObserver(observer);
            this.state = initial;
        }

        void moveTo(LifecycleOwner owner, State goal) {
            while (state.compareTo(goal) < 0) {
                Event up = Event.upFrom(state);
                state = up.getTargetState();
                target.onStateChanged(owner, up);
            }
            while (state.compareTo(goal) > 0) {
                Event down = Event.downFrom(state);
                state = down.getTargetState();
                target.onStateChanged(owner, down);
            }
        }
    }
}
