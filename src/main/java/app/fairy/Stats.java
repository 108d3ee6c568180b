/*
 * Holds an id, a limit and two texts, all stored exactly as given; option and description may be
 * null.
 */
package app.fairy;

public final class Stats {
    public final String description;
    public final int id;
    public final int limit;
    public final String option;

    public Stats(int id, int limit, String option, String description) {
        this.id = id;
        this.option = option;
        this.description = description;
        this.limit = limit;
    }
}
