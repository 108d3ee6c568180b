/*
 * Keeps the loading UI state in one observable holder and edits it under a shared lock. Waiting
 * tab gates live as a list inside that state. Per-account entries live in accountTabs and are
 * copied into the state's gateLanes by syncGateLanes. Each edit builds a new AppLoadingState and
 * AppUiState instead of changing the current one.
 */
package app.loading;

import C3.k_2;

import app.fairy.ModelSource;

import Q.T_2;
import Q.d_2;
import Q.h0_2;

import app.fight.AccountFightSupport;
import app.fight.TaskLane;

import androidx.annotation.NonNull;

import cache.BoundedCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import p3.A_2;

public final class AppLoadingManager {
    /**
     * Guards accountTabs and the read-then-write of uiState; removeTabGate, removeAccount and
     * reset all take it.
     */
    public final Object lock = new Object();
    public final h0_2 uiState = d_2.N(AppUiState.DEFAULT, T_2.f);
    /**
     * Keyed by the value AccountFightSupport.sha256Hex derives from an account key, not by the raw
     * key, as removeAccount shows.
     */
    public final HashMap accountTabs = new HashMap();

    public final void removeTabGate(@NonNull String accountKey, @NonNull ModelSource modelSource) {
        k_2.e(accountKey, "accountKey");
        k_2.e(modelSource, "tab");
        synchronized (this.lock) {
            AppUiState uiState = (AppUiState) this.uiState.getValue();
            AppLoadingState appLoadingState = uiState.loading;
            Iterable<TabGateWaiting> iterable = appLoadingState.tabGates;
            ArrayList arrayList = new ArrayList();
            Iterator<TabGateWaiting> iterator = iterable.iterator();
            boolean predicate = false;
            while (iterator.hasNext()) {
                TabGateWaiting next = iterator.next();
                predicate = false;
                // Keeps every gate except one with an equal accountKey and the very same tab
                // instance; tab is compared by reference, as in TabGateWaiting.equals.
                if (!k_2.a(next.accountKey, accountKey) || next.tab != modelSource) {
                    predicate = true;
                }
                if (predicate) {
                    arrayList.add(next);
                }
            }
            // Writes only when at least one gate was dropped, so asking to remove a gate that is
            // not waiting leaves uiState untouched.
            if (arrayList.size() != appLoadingState.tabGates.size()) {
                h0_2 mutableState = this.uiState;
                AppUiState value = (AppUiState) mutableState.getValue();
                // Mask 1 keeps the current gateLanes and takes the filtered list as tabGates.
                AppLoadingState copy = AppLoadingState.copy(appLoadingState, null, arrayList, 1);
                value.getClass();
                mutableState.setValue(new AppUiState(copy));
            }
        }
    }

    /** 按最新 accountTabs 重建 loading.gateLanes。*/
    public final void syncGateLanes() {
        // Takes no lock itself; removeAccount calls it while already holding lock.
        h0_2 mutableState = this.uiState;
        AppUiState value = (AppUiState) mutableState.getValue();
        AppLoadingState appLoadingState = value.loading;
        Map collections = A_2.d0(this.accountTabs);
        // Writes only when the rebuilt map differs by equals, so repeated calls with unchanged
        // accountTabs change nothing.
        if (!k_2.a(appLoadingState.gateLanes, collections)) {
            AppUiState value2 = (AppUiState) mutableState.getValue();
            // Mask 2 keeps the current tabGates and puts the rebuilt map in gateLanes.
            AppLoadingState copy = AppLoadingState.copy(appLoadingState, collections, null, 2);
            value2.getClass();
            mutableState.setValue(new AppUiState(copy));
        }
    }

    /**
     * 清 [accountTabs] 内该 key 的条目、重算 [AppLoadingState.gateLanes]。
     */
    public final void removeAccount(@NonNull String accountKey) {
        k_2.e(accountKey, "accountKey");
        // An empty key returns before locking and leaves both the map and the state as they were.
        if (accountKey.length() == 0) {
            return;
        }
        synchronized (this.lock) {
            HashMap hashMap = this.accountTabs;
            BoundedCache boundedCache = TaskLane.concurrencyLimit;
            hashMap.remove(AccountFightSupport.sha256Hex(accountKey));
            syncGateLanes();
        }
    }

    /** Clear all accounts and loading UI. */
    public final void reset() {
        synchronized (this.lock) {
            this.accountTabs.clear();
            this.uiState.setValue(AppUiState.DEFAULT);
        }
    }
}
