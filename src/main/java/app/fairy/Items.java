/*
 * Immutable wrapper around a copied list of items, with one shared EMPTY instance.
 */
package app.fairy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Items {
    public static final Items EMPTY;
    public final List items;

    public Items(List items) {
        // Copying before wrapping keeps later changes to the caller's list from showing through.
        this.items = Collections.unmodifiableList(new ArrayList(items));
    }

    static {
        // EMPTY is built once when the class loads and holds no items.
        List emptyList = Collections.emptyList();
        Intrinsics.checkNotNullExpressionValue(emptyList, "emptyList(...)");
        EMPTY = new Items(emptyList);
    }
}
