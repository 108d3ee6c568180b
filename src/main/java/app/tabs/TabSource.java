package app.tabs;

/**
 * Common base of the tab sources (TabListSource, TabInfoSource).
 */
public interface TabSource {
}
