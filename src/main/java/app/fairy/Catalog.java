/*
 * Holds an entry's id, title, rank and tags along with four lists, each copied into an
 * unmodifiable list so that later changes to the caller's lists do not show through.
 */
package app.fairy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Catalog {
    public final int id;
    public final List memberList;
    public final int rank;
    public final List requirements;
    public final List rewards;
    public final List subtitle;
    public final String tags;
    public final String title;

    public Catalog(int id, String title, int rank, String tags, ArrayList group, ArrayList attachment, ArrayList subtitle, ArrayList requirements) {
        this.id = id;
        this.rank = rank;
        this.title = title == null ? "" : title;
        this.tags = tags;
        // group fills memberList and attachment fills rewards. All four list arguments must be
        // non-null, since the ArrayList copy throws on null; only title is defaulted to "".
        this.memberList = Collections.unmodifiableList(new ArrayList<>(group));
        this.rewards = Collections.unmodifiableList(new ArrayList<>(attachment));
        this.subtitle = Collections.unmodifiableList(new ArrayList<>(subtitle));
        this.requirements = Collections.unmodifiableList(new ArrayList<>(requirements));
    }
}
