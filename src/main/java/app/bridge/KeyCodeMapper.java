/*
 * Turns an Android KeyEvent into an integer command code, returning 0 when no mapping applies.
 * modifierCheck decides whether the event counts as holding the primary modifier. With it a small
 * letter set maps, with Ctrl alone nothing maps, with Shift alone navigation keys map to one code
 * range, and with no modifier navigation and editing keys map to another. Several routes share a
 * code, such as 17, 18 and 19.
 */
package app.bridge;

import app.assistant2.AssertionLogger;
import app.input.KeyCodeResolver;
import app.input.KeyCodes;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;
import proxy.util.KeyEventHolder;
import proxy.util.KeyIds;
import proxy.util.ProxyPoolUtil;

public final class KeyCodeMapper implements KeyCodeResolver {
    /**
     * Invoked on each resolve with a new KeyEventHolder; only the RecoveryLogTag constructor
     * assigns it.
     */
    public Function1 modifierCheck;

    public KeyCodeMapper(RecoveryLogTag recoveryLogTag) {
        this.modifierCheck = recoveryLogTag;
    }

    public KeyCodeMapper() {}

    @Override // app.input.KeyCodeResolver
    public int resolve(KeyEvent event) {
        // Modifier plus Shift is tested first: only Z yields 47 there, and every other key gives 0
        // without reaching the letter checks below.
        if (((Boolean) this.modifierCheck.invoke(new KeyEventHolder(event))).booleanValue() && event.isShiftPressed()) {
            return KeyIds.matches(AssertionLogger.keyFromCode(event.getKeyCode()), KeyCodes.keyZ) ? 47 : 0;
        }
        if (((Boolean) this.modifierCheck.invoke(new KeyEventHolder(event))).booleanValue()) {
            long c = ProxyPoolUtil.keyOf(event);
            // C and Insert both give 17; V leaves this block for the final return of 18; X gives
            // 19, A 26, Y 47 and Z 46.
            if (KeyIds.matches(c, KeyCodes.keyC) || KeyIds.matches(c, KeyCodes.insert)) {
                return 17;
            }
            if (!KeyIds.matches(c, KeyCodes.keyV)) {
                if (KeyIds.matches(c, KeyCodes.keyX)) {
                    return 19;
                }
                if (KeyIds.matches(c, KeyCodes.keyA)) {
                    return 26;
                }
                if (KeyIds.matches(c, KeyCodes.keyY)) {
                    return 47;
                }
                return KeyIds.matches(c, KeyCodes.keyZ) ? 46 : 0;
            }
        } else if (event.isCtrlPressed()) {
            // When modifierCheck is false but Ctrl is down, every key gives 0.
            return 0;
        } else {
            if (event.isShiftPressed()) {
                long a = AssertionLogger.keyFromCode(event.getKeyCode());
                // Shift alone: arrows give 27 to 30, the page keys 31 and 32, Home 39, End 40,
                // Insert falls through to 18, anything else 0.
                if (KeyIds.matches(a, KeyCodes.directionLeft)) {
                    return 27;
                }
                if (KeyIds.matches(a, KeyCodes.directionRight)) {
                    return 28;
                }
                if (KeyIds.matches(a, KeyCodes.directionUp)) {
                    return 29;
                }
                if (KeyIds.matches(a, KeyCodes.directionDown)) {
                    return 30;
                }
                if (KeyIds.matches(a, KeyCodes.pageUp)) {
                    return 31;
                }
                if (KeyIds.matches(a, KeyCodes.pageDown)) {
                    return 32;
                }
                if (KeyIds.matches(a, KeyCodes.moveHome)) {
                    return 39;
                }
                if (KeyIds.matches(a, KeyCodes.moveEnd)) {
                    return 40;
                }
                if (!KeyIds.matches(a, KeyCodes.insert)) {
                    return 0;
                }
            } else {
                long a2 = AssertionLogger.keyFromCode(event.getKeyCode());
                // No modifier: left 1, right 2, up 11, down 12, page up 13, page down 14, Home 7,
                // End 8, Enter 44, Backspace 20, Delete 21.
                if (KeyIds.matches(a2, KeyCodes.directionLeft)) {
                    return 1;
                }
                if (KeyIds.matches(a2, KeyCodes.directionRight)) {
                    return 2;
                }
                if (KeyIds.matches(a2, KeyCodes.directionUp)) {
                    return 11;
                }
                if (KeyIds.matches(a2, KeyCodes.directionDown)) {
                    return 12;
                }
                if (KeyIds.matches(a2, KeyCodes.pageUp)) {
                    return 13;
                }
                if (KeyIds.matches(a2, KeyCodes.pageDown)) {
                    return 14;
                }
                if (KeyIds.matches(a2, KeyCodes.moveHome)) {
                    return 7;
                }
                if (KeyIds.matches(a2, KeyCodes.moveEnd)) {
                    return 8;
                }
                if (KeyIds.matches(a2, KeyCodes.enter)) {
                    return 44;
                }
                if (KeyIds.matches(a2, KeyCodes.backspace)) {
                    return 20;
                }
                if (KeyIds.matches(a2, KeyCodes.delete)) {
                    return 21;
                }
                // Paste falls through to 18; cut gives 19 and copy 17, the same codes as
                // modifier+X and modifier+C; Tab gives 45.
                if (!KeyIds.matches(a2, KeyCodes.paste)) {
                    if (KeyIds.matches(a2, KeyCodes.cut)) {
                        return 19;
                    }
                    if (KeyIds.matches(a2, KeyCodes.copy)) {
                        return 17;
                    }
                    return KeyIds.matches(a2, KeyCodes.tab) ? 45 : 0;
                }
            }
        }
        // Reached only by modifier+V, Shift+Insert or the paste key, each of which skips its
        // block's early returns.
        return 18;
    }
}
