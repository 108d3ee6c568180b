/*
 * Captures a group of flags, text fields, numbers and three lists in one object with final fields.
 * The text fields other than faction and the quantity text turn null into "". Each list is copied
 * into an unmodifiable list, or replaced with an empty one when null, so later edits to the
 * caller's lists never reach the snapshot.
 */
package app.fairy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsSnapshot {
    public final boolean active;
    public final int score;
    public final String profile;
    public final String name;
    public final String title;
    public final String buttonQuantity;
    public final String description;
    public final String faction;
    public final String badge;
    public final boolean isEmpty;
    public final int level;
    public final List statLines;
    public final int rank;
    public final String footer;
    public final List sections;
    public final boolean loaded;
    public final List pets;

    public SettingsSnapshot(boolean active, boolean empty, String description, String quantityText, String profile, String name,
                            int level, int rank, int score, String faction, String title, String badge, String footer,
                            ArrayList statLines, ArrayList sections, ArrayList pets, boolean loaded) {
        List list;
        this.active = active;
        // The empty argument is stored as isEmpty as given; it is not derived from the lists or
        // the text.
        this.isEmpty = empty;
        this.description = description == null ? "" : description;
        // quantityText is stored as buttonQuantity without defaulting, so it may be null.
        this.buttonQuantity = quantityText;
        this.profile = profile == null ? "" : profile;
        this.name = name == null ? "" : name;
        this.level = level;
        this.rank = rank;
        this.score = score;
        // faction is stored as given and may be null; the other text fields become "".
        this.faction = faction;
        this.title = title == null ? "" : title;
        this.badge = badge == null ? "" : badge;
        // The test is written the other way round here, but null still becomes "".
        this.footer = footer != null ? footer : "";
        if (statLines == null) {
            list = Collections.emptyList();
        } else {
            list = Collections.unmodifiableList(new ArrayList<>(statLines));
        }
        this.statLines = list;
        if (sections == null) {
            list = Collections.emptyList();
        } else {
            list = Collections.unmodifiableList(new ArrayList<>(sections));
        }
        this.sections = list;
        if (pets == null) {
            list = Collections.emptyList();
        } else {
            list = Collections.unmodifiableList(new ArrayList<>(pets));
        }
        this.pets = list;
        // loaded is independent of the list contents; an empty pets list says nothing about
        // whether loaded is true.
        this.loaded = loaded;
    }
}
