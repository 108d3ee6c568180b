/*
 * Adds one item to a LazyColumn scope for each element of items, so an empty array adds none and
 * three strings add three. Each kind builds an IndexedItemContent with the same kind number, the
 * scope and the array. It wraps that in a Y.b_2 with a fixed key of its own and passes it with the
 * count to A.w_2.q. The three branches differ only in that number and that key.
 */
package app.character.ui;

/** Fills a LazyColumn with one item per string. */
public final class LazyListLambda implements B3.k_2 {

    public final int kind;

    /**
     * Typed Q.Y_2 but set only from a Q.e0_2 constructor argument, so the casts in A always
     * succeed.
     */
    public final Q.Y_2 scope;

    public final String[] items;

    public LazyListLambda(int kind, Q.e0_2 scope, String[] items) {
        this.kind = kind;
        this.items = items;
        this.scope = scope;
    }

    @Override
    public final Object A(Object p1) {
        int kind = this.kind;
        A.i_2 listScope;
        switch (kind) {
            case 0:
                listScope = (A.i_2) p1;
                C3.k_2.e(listScope, "$this$LazyColumn");
                String[] itemArray = this.items;
                // The count is read from the same array that is given to IndexedItemContent, so
                // the item count and the content always agree.
                int length = itemArray.length;
                IndexedItemContent itemContent = new IndexedItemContent(0, (Q.e0_2) scope, itemArray);
                A.w_2.q(listScope, length, null, new Y.b_2(1696230351, itemContent, true), 6);
                return o3.p_2.a;
            case 1:
                listScope = (A.i_2) p1;
                C3.k_2.e(listScope, "$this$LazyColumn");
                String[] itemArray2 = this.items;
                int length2 = itemArray2.length;
                IndexedItemContent itemContent2 = new IndexedItemContent(1, (Q.e0_2) scope, itemArray2);
                A.w_2.q(listScope, length2, null, new Y.b_2(-1092749675, itemContent2, true), 6);
                return o3.p_2.a;
            default:
                listScope = (A.i_2) p1;
                C3.k_2.e(listScope, "$this$LazyColumn");
                String[] itemArray3 = this.items;
                int length3 = itemArray3.length;
                IndexedItemContent itemContent3 = new IndexedItemContent(2, (Q.e0_2) scope, itemArray3);
                A.w_2.q(listScope, length3, null, new Y.b_2(-1247081123, itemContent3, true), 6);
                return o3.p_2.a;
        }
    }
}
