/*
 * Immutable context for one dungeon run, holding the account, area, user, chosen dungeon index,
 * mode and policy. Each instance is also stamped with the current time, a random UUID session id
 * and a new ProxyHolder token. The constructor assigns every field first and only then validates,
 * throwing IllegalArgumentException on an empty account key, a negative user id, a dungeon index
 * outside 0..4, or an index that differs from the policy's. Equality and hashing cover all nine
 * fields, including the generated ones, so two contexts built from identical arguments still
 * differ by session id.
 */
package dungeon;

import app.card.ProxyHolder;
import app.dialog.HashMixer;
import runtime.Checks;
import text.StringUtils;

import java.util.UUID;

public final class DungeonExecutionContext {
    public final String accountKey;
    public final int areaId;
    public final ProxyHolder cancellationToken;
    public final DungeonMode executionMode;
    public final DungeonPolicy policy;
    public final long startedAt;
    public final String sessionId;
    public final int selectedDungeon;
    public final int userId;

    public DungeonExecutionContext(String accountKey, int areaId, int userId, int selectedDungeon,
                                   DungeonMode executionMode, DungeonPolicy policy) {
        // Time, session id and token are produced here rather than passed in, so callers cannot
        // choose them and every construction yields fresh values.
        long timeNow = System.currentTimeMillis();
        String sessionId = UUID.randomUUID().toString();
        ProxyHolder token = new ProxyHolder(19);
        Checks.checkNotNull(sessionId, "sessionId");
        this.accountKey = accountKey;
        this.areaId = areaId;
        this.userId = userId;
        this.selectedDungeon = selectedDungeon;
        this.executionMode = executionMode;
        this.policy = policy;
        this.startedAt = timeNow;
        this.sessionId = sessionId;
        this.cancellationToken = token;

        // The double negation reduces to StringUtils.isEmpty(accountKey); the messages thrown in
        // this block are in Chinese and name the failed rule.
        boolean accountEmpty = !(!StringUtils.isEmpty(accountKey));
        if (accountEmpty) {
            throw new IllegalArgumentException("accountKey 不能为空".toString());
        }
        if (userId < 0) {
            throw new IllegalArgumentException("userId 不能为负数".toString());
        }
        // Accepts 0 through 4 only; for example 4 passes while 5 or -1 throws, matching the range
        // DungeonPolicy enforces.
        if (selectedDungeon < 0 || selectedDungeon >= 5) {
            throw new IllegalArgumentException("selectedDungeon 必须在 0..4".toString());
        }
        // Reading policy.selectedDungeon dereferences policy, so a null policy fails here with
        // NullPointerException; otherwise a policy for dungeon 2 paired with selectedDungeon 3 is
        // rejected.
        if (selectedDungeon != policy.selectedDungeon) {
            throw new IllegalArgumentException("副本选择与策略不一致".toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DungeonExecutionContext)) return false;
        DungeonExecutionContext other2 = (DungeonExecutionContext) other;
        if (!Checks.areEqual(this.accountKey, other2.accountKey)) return false;
        if (this.areaId != other2.areaId) return false;
        if (this.userId != other2.userId) return false;
        if (this.selectedDungeon != other2.selectedDungeon) return false;
        if (this.executionMode != other2.executionMode) return false;
        if (!Checks.areEqual(this.policy, other2.policy)) return false;
        if (this.startedAt != other2.startedAt) return false;
        if (!Checks.areEqual(this.sessionId, other2.sessionId)) return false;
        if (!Checks.areEqual(this.cancellationToken, other2.cancellationToken)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are chained with multiplier 31 in declaration-like order, startedAt is folded to
        // an int by xoring its high and low 32 bits, the result goes with sessionId into
        // HashMixer.combine, and the token's hash is added last.
        return this.cancellationToken.hashCode() +
                HashMixer.combine(this.sessionId, ((int) (this.startedAt ^ (this.startedAt >>> 32)) +
                        ((this.policy.hashCode() +
                                ((this.executionMode.hashCode() +
                                        (((this.accountKey.hashCode() * 31 +
                                                this.areaId) * 31 +
                                                this.userId) * 31 +
                                                this.selectedDungeon) * 31) * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DungeonExecutionContext(accountKey=" + this.accountKey + ", areaId=" + this.areaId +
                ", userId=" + this.userId + ", selectedDungeon=" + this.selectedDungeon +
                ", executionMode=" + this.executionMode + ", policy=" + this.policy +
                ", startedAt=" + this.startedAt + ", sessionId=" + this.sessionId +
                ", cancellationToken=" + this.cancellationToken + ")";
    }
}
