// Stand-in for the type of androidx.compose.runtime.Composer.Empty under the readable name runtime.RememberMarker.
package runtime;

public interface RememberMarker extends EmptyMarker {
    RememberMarker EMPTY = androidx.compose.runtime.EmptySlot.INSTANCE;
}
