/*
 * Pairs a non-null Item with an int index; a null item fails the null check at construction.
 */
package app.fairy;

import kotlin.jvm.internal.Intrinsics;

public final class ItemHolder {
    public final Item item;
    public final int index;

    public ItemHolder(Item item, int index) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.index = index;
    }
}
