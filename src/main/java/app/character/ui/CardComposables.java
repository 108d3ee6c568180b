/*
 * At class load, builds four shared Y.b_2 holders. Each wraps one CardContentRenderer singleton
 * (header, body, footer or error card) with its own fixed integer key and false as the last
 * argument.
 */
package app.character.ui;

public abstract class CardComposables {
    public static final Y.b_2 headerComposable;
    public static final Y.b_2 bodyComposable;
    public static final Y.b_2 footerComposable;
    public static final Y.b_2 errorComposable;

    static {
        CardContentRenderer header = CardContentRenderer.header;
        headerComposable = new Y.b_2(735665126, header, false);
        CardContentRenderer body = CardContentRenderer.body;
        bodyComposable = new Y.b_2(227509665, body, false);
        CardContentRenderer footer = CardContentRenderer.footer;
        footerComposable = new Y.b_2(1938466510, footer, false);
        CardContentRenderer errorCard = CardContentRenderer.errorCard;
        errorComposable = new Y.b_2(-31953946, errorCard, false);
    }
}
