// Stand-in for Compose's emptyThreadMap (AppBridge's name app.compose.ThreadMaps).
package app.compose;

public final class ThreadMaps {
    public static final ThreadMap EMPTY = new ThreadMap(0, new long[0], new Object[0]);
}
