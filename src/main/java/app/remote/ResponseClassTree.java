/*
 * Response wrapping a single List result and delegating equality and hashing to it.
 */
package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseClassTree extends ApiResponse {
    public final List result;

    public ResponseClassTree(List result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResponseClassTree)) return false;
        ResponseClassTree that = (ResponseClassTree) other;
        return Intrinsics.areEqual(result, that.result);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on result directly, so this requires a non-null list; equals tolerates
        // null.
        return result.hashCode();
    }

    @Override
    public String toString() {
        return "ResponseClassTree(result=" + result + ')';
    }
}
