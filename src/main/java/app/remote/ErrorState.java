/*
 * UI state carrying an error message, equal to another ErrorState exactly when the messages are
 * equal.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends UiState {
    public final String message;

    public ErrorState(String str) {
        // Rejects a null message, which lets hashCode call message.hashCode() with no null check.
        Intrinsics.checkNotNullParameter(str, "ex");
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        if (!Intrinsics.areEqual(this.message, errorState.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        // The label is ex, the constructor's parameter name, e.g. Error(ex=timeout).
        return "Error(ex=" + this.message + ')';
    }
}
