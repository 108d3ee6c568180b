// Stand-in for a SaveableStateRegistry value provider (AppBridge's name app.func.Provider): type only.
package app.func;

public interface Provider {
}
