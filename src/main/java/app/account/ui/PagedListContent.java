/*
 * Fills a lazy column with one fixed-size page of items, each row keyed through ItemKeys and drawn
 * by ItemRowContent with the shared header.
 */
package app.account.ui;

import java.util.List;

public final class PagedListContent implements data.Function1 {
    public final List items;
    public final int pageIndex;
    public final SessionHolder header;

    public PagedListContent(int i, SessionHolder sessionHolder, List list) {
        this.items = list;
        this.pageIndex = i;
        this.header = sessionHolder;
    }

    @Override // data.Function1
    public final Object invoke(Object t) {
        app.dialog.LazyListScope LazyColumn = (app.dialog.LazyListScope) t;
        lang.Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // Pages hold 50 items: page 2 of a 120-item list covers indices 100 to 119, giving 20
        // rows; a page that starts past the end makes subList throw.
        List sortedLines = this.items.subList(this.pageIndex * 50, Math.min(this.items.size(), (this.pageIndex + 1) * 50));
        LazyColumn.items(sortedLines.size(), null, new lists.ItemKeys(6, sortedLines), new lambdas.ComposableLambda(-632812321, new ItemRowContent(this.header, sortedLines), true));
        return core.Unit.INSTANCE;
    }
}
