/*
 * Checks TextUtils.truncateLine on empty, multi-line and over-long input.
 */
package app.fight;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextUtilsTest {
    @Test
    public void statusLineIsFlattenedAndCut() {
        assertEquals("-", TextUtils.truncateLine(""));
        assertEquals("a  b", TextUtils.truncateLine(" a\r\nb "));
        String cut = TextUtils.truncateLine("x".repeat(130));
        // 130 characters are cut to 120 followed by one ellipsis, giving 121.
        assertEquals(121, cut.length());
        assertEquals('…', cut.charAt(120));
    }
}
