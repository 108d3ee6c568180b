package app.tabs;

/**
 * The common type of the tab sources, TabInfoSource and TabListSource; each declares its own reads.
 */
public interface TabSource {
}
