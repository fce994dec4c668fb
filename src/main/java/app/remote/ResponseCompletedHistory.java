/*
 * Response wrapping one List result. Two instances are equal exactly when their lists are equal.
 */
package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseCompletedHistory extends ApiResponse {
    public final List result;

    public ResponseCompletedHistory(List result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResponseCompletedHistory)) return false;
        ResponseCompletedHistory that = (ResponseCompletedHistory) other;
        return Intrinsics.areEqual(result, that.result);
    }

    @Override
    public int hashCode() {
        // Delegates to the list's hashCode, so result must not be null here, unlike in equals.
        return result.hashCode();
    }

    @Override
    public String toString() {
        return "ResponseCompletedHistory(result=" + result + ')';
    }
}
