package app.fight;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.caltavik.xiyou.account.config.OtherOption;

import org.junit.Test;

/** The one-key schedule's reading of an option's HH:mm time (OneKeyScheduler.checkDue's first steps). */
public class OneKeyScheduleTest {
    @Test
    public void onlyEnabledWellFormedTimesAreScheduled() {
        OtherOption.OptionItem hoop = OtherOption.OptionItem.of("04:10");
        assertFalse(OptionHelpers.isItemEnabled(hoop));
        hoop.status = true;
        assertTrue(OptionHelpers.isItemEnabled(hoop));
        assertArrayEquals(new int[]{4, 10}, OptionHelpers.parseTimeOfDay(hoop.time));
        // A malformed or out-of-range time is never due: checkDue returns before any submit.
        assertNull(OptionHelpers.parseTimeOfDay("4:10"));
        assertNull(OptionHelpers.parseTimeOfDay("24:00"));
        assertNull(OptionHelpers.parseTimeOfDay("ab:cd"));
        assertNull(OptionHelpers.parseTimeOfDay(null));
    }
}
