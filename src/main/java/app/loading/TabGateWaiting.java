/*
 * Value naming one account's tab that waits on a gate; AppLoadingManager keeps these in
 * AppLoadingState.tabGates.
 */
package app.loading;

import C3.k_2;

import app.fairy.ModelSource;

import androidx.annotation.NonNull;

public final class TabGateWaiting {
    public final String accountKey;
    public final ModelSource tab;

    public TabGateWaiting(@NonNull String accountKey, @NonNull ModelSource modelSource) {
        k_2.e(accountKey, "accountKey");
        this.accountKey = accountKey;
        this.tab = modelSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabGateWaiting)) {
            return false;
        }
        TabGateWaiting tabGateWaiting = (TabGateWaiting) other;
        String str = tabGateWaiting.accountKey;
        if (!k_2.a(this.accountKey, str)) {
            return false;
        }
        // Tab is compared by identity, the same test removeTabGate uses to drop a gate.
        return this.tab == tabGateWaiting.tab;
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so accountKey and tab must be non-null before this runs,
        // including when it runs through AppLoadingState.hashCode on the list.
        return this.tab.hashCode() + (this.accountKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TabGateWaiting(accountKey=" + this.accountKey + ", tab=" + this.tab + ")";
    }
}
