/*
 * Immutable bundle describing one request: its kind, code, level and left and right values,
 * several option, flag and settings objects, and collections of items, tags and notes. The
 * constructor stores the objects as given and copies only the three collections.
 */
package app.fairy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import text.glyph.MainLineSettings;

public final class Request {
    public final int kind;
    public final List items;
    public final int code;
    public final Flags2 flags;
    public final IntFlagPair intFlags;
    public final RequestOptions primaryOptions;
    public final RequestOptions secondaryOptions;
    public final BoolPair boolPair;
    public final Set tags;
    public final List notes;
    public final boolean urgent;
    public final BoolFlags leftFlags;
    public final MainLineSettings mainLine;
    public final int left;
    public final BoolFlags rightFlags;
    public final int right;
    public final CornerSettings corner;
    public final int level;

    /**
     * Three fixed codes, 7000 to 7002, shared by all instances.
     */
    public static final int[] codes = new int[]{7000, 7001, 7002};

    public Request(
            int kind, List items, int code, Flags2 flags, IntFlagPair intFlags,
            RequestOptions primaryOptions, RequestOptions secondaryOptions, BoolPair boolPair,
            boolean urgent, Set tags, List notes,
            BoolFlags leftFlags, MainLineSettings mainLine, BoolFlags rightFlags,
            int left, int right, CornerSettings corner, int level
    ) {
        // Option, flag and settings objects are kept by reference, so changes to mutable ones such
        // as RequestOptions or BoolPair show up through this request.
        this.kind = kind;
        this.code = code;
        this.flags = flags;
        this.intFlags = intFlags;
        this.primaryOptions = primaryOptions;
        this.secondaryOptions = secondaryOptions;
        this.boolPair = boolPair;
        this.urgent = urgent;
        this.leftFlags = leftFlags;
        this.mainLine = mainLine;
        this.rightFlags = rightFlags;
        this.left = left;
        this.right = right;
        this.corner = corner;
        this.level = level;
        // The three collections are copied into unmodifiable views, and a null argument becomes an
        // empty list or set, so readers never need a null check.
        this.items = items == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList(items));
        this.tags = tags == null ? Collections.emptySet() : Collections.unmodifiableSet(new HashSet(tags));
        this.notes = notes == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList(notes));
    }
}
