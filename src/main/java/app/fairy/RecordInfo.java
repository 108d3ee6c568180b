/*
 * Holds a record's texts, an enabled flag and a level; only description is defaulted from null to
 * "", so name, title, icon and url may stay null.
 */
package app.fairy;

public final class RecordInfo {
    public final String description;
    public final boolean enabled;
    public final String icon;
    public final int level;
    public final String name;
    public final String title;
    public final String url;

    public RecordInfo(String name, String title, String description, String icon, String url, boolean enabled, int level) {
        this.name = name;
        this.title = title;
        this.description = description == null ? "" : description;
        this.icon = icon;
        this.url = url;
        this.enabled = enabled;
        this.level = level;
    }
}
