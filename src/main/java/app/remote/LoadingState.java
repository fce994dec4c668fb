/*
 * UI state for a load in progress, with an optional loadingText that the only constructor leaves
 * null.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingState extends UiState {
    public final String loadingText;

    public LoadingState() {
        this.loadingText = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        if (!Intrinsics.areEqual(this.loadingText, loadingState.loadingText)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.loadingText;
        // A null loadingText hashes to 0, and equals treats two nulls as equal, so instances from
        // this constructor are all equal and share hash 0.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        // Instances from this constructor print Loading(loadingText=null).
        return "Loading(loadingText=" + this.loadingText + ')';
    }
}
