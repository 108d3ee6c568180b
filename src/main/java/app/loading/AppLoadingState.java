/*
 * Immutable value pairing the gate-lane map with the list of waiting tabs. It is compared by
 * value, so AppLoadingManager can skip writes that would change nothing.
 */
package app.loading;

import C3.k_2;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AppLoadingState {
    @NonNull
    public final Map gateLanes;

    /** 等待中的 tab 列表（含账号）。 */
    @NonNull
    public final List<TabGateWaiting> tabGates;

    public AppLoadingState(@NonNull List<TabGateWaiting> tabGates, @NonNull Map gateLanes) {
        k_2.e(gateLanes, "gateLanes");
        k_2.e(tabGates, "tabGates");
        this.gateLanes = gateLanes;
        this.tabGates = tabGates;
    }

    /**
     * Builds a new state and picks each field by mask: bit 1 keeps state's gateLanes and ignores
     * the map argument, and bit 2 keeps state's tabGates and ignores the list. For example, mask 1
     * with list L gives (state.gateLanes, L), and mask 2 with map M gives (M, state.tabGates).
     */
    public static AppLoadingState copy(AppLoadingState state, Map gateLanes, ArrayList tabGates, int mask) {
        List tabGateList = tabGates;
        if ((mask & 1) != 0) {
            gateLanes = state.gateLanes;
        }
        if ((mask & 2) != 0) {
            tabGateList = state.tabGates;
        }
        k_2.e(gateLanes, "gateLanes");
        k_2.e(tabGateList, "tabGates");
        return new AppLoadingState(tabGateList, gateLanes);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppLoadingState)) {
            return false;
        }
        AppLoadingState state = (AppLoadingState) other;
        Map map = state.gateLanes;
        if (!k_2.a(this.gateLanes, map)) {
            return false;
        }
        if (!k_2.a(this.tabGates, state.tabGates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same two fields that equals compares, 31 times the map hash plus the list
        // hash, so equal states hash alike.
        return this.tabGates.hashCode() + (this.gateLanes.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppLoadingState(gateLanes=" + this.gateLanes + ", tabGates=" + this.tabGates + ")";
    }
}
