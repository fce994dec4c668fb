/*
 * Request value with no fields: any two instances compare equal, share hash 594 and print the same
 * text.
 */
package app.remote;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestAnalysisTop extends ApiRequest {
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestAnalysisTop)) {
            return false;
        }
        ((RequestAnalysisTop) obj).getClass();
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(594);
    }

    @NotNull
    public String toString() {
        return "RequestAnalysisTop(id=594)";
    }
}
