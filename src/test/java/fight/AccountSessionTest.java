package fight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.fight.PhysicianAction;

import org.junit.Test;

/** Session recovery's gate: a failed login blocks new attempts for 30 s; a fresh login clears the retries. */
public class AccountSessionTest {
    @Test
    public void failureBlocksForThirtySecondsAndFreshClearsRetries() {
        AccountSession session = new AccountSession();
        session.retryCount.set(2);
        long before = System.currentTimeMillis();
        session.markFailed();
        assertTrue(session.isBlocked(before));
        assertFalse(session.isBlocked(before + 31_000L));
        session.markFresh("login");
        assertEquals(PhysicianAction.FRESH, session.sessionState.state);
        assertEquals(0, session.retryCount.get());
        assertFalse(session.isBlocked(before));
    }
}
