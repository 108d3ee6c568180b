// Stand-in for androidx.compose.runtime.Composer.Companion (Empty marker) under the readable name runtime.ComposerEmpty.
package runtime;

public final class ComposerEmpty {
    public static final RememberMarker EMPTY = androidx.compose.runtime.EmptySlot.INSTANCE;
    public static final RememberMarker INSTANCE = EMPTY;
    public static final RememberMarker empty = EMPTY;
    public static final RememberMarker instance = EMPTY;
    public static final RememberMarker marker = EMPTY;

    private ComposerEmpty() {
    }
}
