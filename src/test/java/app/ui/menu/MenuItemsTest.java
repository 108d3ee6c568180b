/*
 * Composes one MenuItem inside a ComposeHost under Robolectric. It then checks that clicking its
 * single clickable passes the same MenuEntry to the callback and causes exactly one extra
 * composition pass.
 */
package app.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import app.fairy.MenuEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import runtime.ComposeHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MenuItemsTest {
    @Test
    public void clickOnMenuCellHandsItsEntryToTheCallbackAndRecomposes() {
        MenuEntry entry = new MenuEntry(android.R.string.ok, true, false);
        SnapshotMutableStateImpl<Object> chosen = new SnapshotMutableStateImpl<>(null);
        B3.Function1 onItemClick = item -> {
            chosen.setValue(item);
            return o3.p_2.a;
        };
        B3.Function2 content = (composer, changed) -> {
            // Reading chosen inside the content subscribes this composition to it, so setting it
            // on click schedules a recomposition.
            chosen.getValue();
            MenuItemsKt.MenuItem(entry, onItemClick, d0.n_2.b, (Q.q_2) composer, 0);
            return o3.p_2.a;
        };
        ComposeHost host = ComposeHost.compose(content);
        assertNull(chosen.getValue());
        assertEquals(1, host.clickables().size());

        host.clickables().get(0).click();
        // Runs the main looper so that the pending recomposition happens before the checks.
        ShadowLooper.idleMainLooper();

        assertSame(entry, chosen.getValue());
        // Two passes are expected: the first composition and the one caused by the click.
        assertEquals(2, host.getPassCount());
    }
}
