// Stand-in for Compose's SaverScope under the readable name app.saveable.SaverScope (type only).
package app.saveable;

public interface SaverScope {
}
