// Stand-in for Compose's Saver (rememberSaveable) under the readable name app.saveable.Saver: saves a value in a scope.
package app.saveable;

public interface Saver {
    Object save(SaverScope scope, Object value);
}
