/*
 * Immutable wrapper around one AppLoadingState. Its equality and hash depend only on that state,
 * so two UI states match whenever their loading states do.
 */
package app.loading;

import C3.k_2;

import androidx.annotation.NonNull;

import p3.w_2;
import p3.x_2;

public final class AppUiState {
    public static final AppUiState DEFAULT;

    @NonNull
    public final AppLoadingState loading;

    public AppUiState(@NonNull
    AppLoadingState appLoadingState) {
        k_2.e(appLoadingState, "loading");
        this.loading = appLoadingState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUiState)) {
            return false;
        }
        if (k_2.a(this.loading, ((AppUiState)obj).loading)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.loading.hashCode();
    }

    @Override
    public final String toString() {
        return "AppUiState(loading=" + this.loading + ")";
    }

    static {
        // The constructor takes tabGates first, so w_2.a becomes the gate list and x_2.a the lane
        // map; AppLoadingManager.reset puts this value back.
        AppLoadingState appLoadingState = new AppLoadingState(w_2.a, x_2.a);
        DEFAULT = new AppUiState(appLoadingState);
    }
}
