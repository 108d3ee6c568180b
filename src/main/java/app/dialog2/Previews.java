/*
 * Builds a Y.b_2 once, at class load, around the EmptyMessage singleton, with a fixed key and
 * false as its last argument.
 */
package app.dialog2;

public abstract class Previews {

    public static final Y.b_2 EmptyMessagePreview;

    static {
        final EmptyMessage lambda = EmptyMessage.INSTANCE;
        EmptyMessagePreview = new Y.b_2(1217039676, lambda, false);
    }

}
