package app.fight;

/**
 * Receives clear, info and warning messages from a task.
 */
public interface TaskListener {
   void clear();

   void showInfo(String message);

   void showWarning(String message);
}
