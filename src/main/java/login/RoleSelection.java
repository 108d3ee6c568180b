/*
 * Immutable role selection result: an index into the role list given to selectRole, plus a flag
 * that selectRole sets only when the native reply has mode 2. Equality and hashing use both
 * fields.
 */
package login;

import messages.FightMessages;

public final class RoleSelection {
    public final int index;
    public final boolean exactExistingIdentity;

    public RoleSelection(int index, boolean exactExistingIdentity) {
        this.index = index;
        this.exactExistingIdentity = exactExistingIdentity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoleSelection)) {
            return false;
        }
        RoleSelection roleSelection = (RoleSelection) obj;
        return this.index == roleSelection.index && this.exactExistingIdentity == roleSelection.exactExistingIdentity;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false; index 2 with
        // true gives 62 + 1231 = 1293.
        return (this.index * 31) + (this.exactExistingIdentity ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Selection(index=");
        sb.append(this.index);
        sb.append(", exactExistingIdentity=");
        return FightMessages.appendFlag(sb, this.exactExistingIdentity, ')');
    }
}
