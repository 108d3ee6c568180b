/*
 * Holds six display texts; every field except detail turns null into "", so detail is the only one
 * callers must null-check.
 */
package app.fairy;

public final class ProfileText {
    public final String detail;
    public final String extra;
    public final String note;
    public final String subtitle;
    public final String tag;
    public final String title;

    public ProfileText(String title, String subtitle, String note, String extra, String detail, String tag) {
        this.title = title == null ? "" : title;
        this.subtitle = subtitle == null ? "" : subtitle;
        this.note = note == null ? "" : note;
        this.extra = extra == null ? "" : extra;
        this.detail = detail;
        this.tag = tag == null ? "" : tag;
    }
}
