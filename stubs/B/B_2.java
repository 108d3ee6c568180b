// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList under its minified name B.B_2.
package B;

public final class B_2 extends java.util.ArrayList<Object> {
}
