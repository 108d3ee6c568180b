package app.runtime;

/** Observer slot of the task lifecycle (TaskRunner5.observer); nothing is called on it. */
public interface TaskObserver {
}
